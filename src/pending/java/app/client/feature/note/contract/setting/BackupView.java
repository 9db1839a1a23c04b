package app.client.feature.note.contract.setting;

import app.client.common.mvp.base.BaseView;

public interface BackupView extends BaseView {
    /**
     * Takes no arguments and returns nothing, so this call does not report completion.
     */
    void syncData();
}
