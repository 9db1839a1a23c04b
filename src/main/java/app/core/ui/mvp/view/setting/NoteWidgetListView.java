package app.core.ui.mvp.view.setting;

import app.client.core.mvp.contract.BaseView;

/** The note widget list screen as its presenter drives it. */
public interface NoteWidgetListView extends BaseView {
    /** Reloads the list when a widget's settings change. */
    void observeSettingChanges();
}
