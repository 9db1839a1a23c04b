package app.ai;

/**
 * Common abstract supertype of the settings states; defaultState is the one a holder starts with.
 */
public abstract class BaseSettingsState implements selection.SelectionState {
    public static final BaseSettingsState defaultState = new DefaultSettingsState();
}
