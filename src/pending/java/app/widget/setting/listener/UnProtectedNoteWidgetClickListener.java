/*
 * Forwards each view click to the unprotected note widget setting activity's static handler, along
 * with the activity given at construction.
 */
package app.widget.setting.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity;

public final class UnProtectedNoteWidgetClickListener implements View.OnClickListener {
    public final UnProtectedNoteWidgetSettingActivity noteReviewSettingActivity;

    public UnProtectedNoteWidgetClickListener(UnProtectedNoteWidgetSettingActivity activity) {
        this.noteReviewSettingActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is passed on, so one instance can be attached to several views and the
        // handler can tell them apart.
        UnProtectedNoteWidgetSettingActivity.onViewClicked(this.noteReviewSettingActivity, view);
    }
}
