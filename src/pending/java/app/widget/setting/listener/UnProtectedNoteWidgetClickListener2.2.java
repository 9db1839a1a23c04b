/*
 * Turns a view click into a call to the unprotected note widget setting activity's static click
 * handler, with the activity captured at construction.
 */
package app.widget.setting.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity;

public final class UnProtectedNoteWidgetClickListener2 implements View.OnClickListener {

    public final UnProtectedNoteWidgetSettingActivity noteReviewSettingActivity;

    public UnProtectedNoteWidgetClickListener2(UnProtectedNoteWidgetSettingActivity activity) {
        this.noteReviewSettingActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Routes to the general click handler, not the action-click one.
        UnProtectedNoteWidgetSettingActivity.handleClick(this.noteReviewSettingActivity, view);
    }
}
