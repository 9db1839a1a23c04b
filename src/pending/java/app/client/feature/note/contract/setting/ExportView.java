package app.client.feature.note.contract.setting;

import app.client.common.mvp.base.BaseView;

public interface ExportView extends BaseView {
    /**
     * Takes no arguments and returns nothing, so the caller gets no export result.
     */
    void export();
}
