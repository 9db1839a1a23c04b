/*
 * View contract exposing one syncData callback that takes no arguments and returns nothing.
 */
package app.client.feature.note.contract.setting;

import app.client.core.mvp.contract.BaseView;

public interface BackupView extends BaseView {
    void syncData();
}
