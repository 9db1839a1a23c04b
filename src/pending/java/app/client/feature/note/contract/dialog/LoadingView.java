package app.client.feature.note.contract.dialog;

import app.client.common.mvp.base.BaseView;

public interface LoadingView extends BaseView {
    /**
     * A single flag both enters and leaves the loading state.
     */
    void setLoading(boolean loading);
}
