package app.core.ui.feature.note.view;

import app.core.common.mvp.base.IBaseView;

public interface ProgressView extends IBaseView {
    void showProgress();
    /**
     * The current step and the total come separately; implementations work out any ratio
     * themselves.
     */
    void updateProgress(int i, int count);
}
