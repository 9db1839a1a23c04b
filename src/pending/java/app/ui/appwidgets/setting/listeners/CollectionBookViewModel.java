/*
 * Routes click events into an UnProtectedNoteWidgetSettingActivity. The listener stores one
 * activity and passes it, with the clicked view, to that class's static click handler.
 */
package app.ui.appwidgets.setting.listeners;

import android.view.View;

import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity;

public final class CollectionBookViewModel implements View.OnClickListener {
    /**
     * Final and assigned only in the constructor, so the listener stays bound to one activity.
     */
    public final UnProtectedNoteWidgetSettingActivity activity;

    public CollectionBookViewModel(UnProtectedNoteWidgetSettingActivity unProtectedNoteWidgetSettingActivity) {
        this.activity = unProtectedNoteWidgetSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        UnProtectedNoteWidgetSettingActivity.handleUnprotectedNoteClick(this.activity, view);
    }
}
