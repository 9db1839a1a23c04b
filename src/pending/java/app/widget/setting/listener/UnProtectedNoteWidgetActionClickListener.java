/*
 * Turns a view click into a call to the unprotected note widget setting activity's static
 * action-click handler, with the activity held since construction.
 */
package app.widget.setting.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity;

public final class UnProtectedNoteWidgetActionClickListener implements View.OnClickListener {

    /**
     * Set once by the constructor, read on every click.
     */
    public final UnProtectedNoteWidgetSettingActivity noteReviewSettingActivity;

    public UnProtectedNoteWidgetActionClickListener(UnProtectedNoteWidgetSettingActivity activity) {
        this.noteReviewSettingActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        UnProtectedNoteWidgetSettingActivity.handleActionClick(this.noteReviewSettingActivity, view);
    }
}
