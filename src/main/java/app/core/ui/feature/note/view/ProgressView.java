/*
 * View callbacks that show progress and report its current value i against count.
 */
package app.core.ui.feature.note.view;

import com.app.client.base.mvp.BaseView;

public interface ProgressView extends BaseView {
    void showProgress();
    void updateProgress(int i, int count);
}
