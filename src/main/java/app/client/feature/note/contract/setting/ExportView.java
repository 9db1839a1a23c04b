/*
 * View contract with one export callback that takes no arguments and returns nothing.
 */
package app.client.feature.note.contract.setting;

import app.client.core.mvp.contract.BaseView;

public interface ExportView extends BaseView {
    void export();
}
