/*
 * Forwards a click to the note widget setting activity's static timeline handler. The activity
 * stored at construction and the clicked view are passed as arguments.
 */
package app.widget.setting.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity;

public final class TimelineNoteAction implements View.OnClickListener {

    public final NoteWidgetSettingActivity noteReviewSettingActivity;

    public TimelineNoteAction(NoteWidgetSettingActivity noteReviewSettingActivity) {
        this.noteReviewSettingActivity = noteReviewSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        NoteWidgetSettingActivity.onTimelineNoteClick(noteReviewSettingActivity, view);
    }

}
