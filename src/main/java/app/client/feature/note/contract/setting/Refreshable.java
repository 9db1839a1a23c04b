/*
 * View contract with one reload callback that takes no arguments and returns nothing.
 */
package app.client.feature.note.contract.setting;

import app.client.core.mvp.contract.BaseView;

public interface Refreshable extends BaseView {
    void reload();
}
