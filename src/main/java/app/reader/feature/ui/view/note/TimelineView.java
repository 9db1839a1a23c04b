/*
 * View contract for a timeline screen that toggles loading and shows text messages.
 */
package app.reader.feature.ui.view.note;

import presenter.BaseView;

public interface TimelineView extends BaseView {
    void showLoading();
    void hideLoading();
    void showMessage(String message);
}
