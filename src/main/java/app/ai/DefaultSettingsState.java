/*
 * Final subclass of BaseSettingsState that adds no members and so inherits only the SelectionState
 * contract.
 */
package app.ai;

public final class DefaultSettingsState extends BaseSettingsState {

}
