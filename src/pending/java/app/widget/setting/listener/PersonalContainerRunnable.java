/*
 * Handles view clicks by calling a static handler on the note widget setting activity. It passes
 * the activity held since construction and the clicked view.
 */
package app.widget.setting.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity;

public final class PersonalContainerRunnable implements View.OnClickListener {

    /**
     * The same instance is used for every click.
     */
    public final NoteWidgetSettingActivity noteReviewSettingActivity;

    public PersonalContainerRunnable(NoteWidgetSettingActivity noteReviewSettingActivity) {
        this.noteReviewSettingActivity = noteReviewSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        NoteWidgetSettingActivity.onPersonalContainerClick(noteReviewSettingActivity, view);
    }

}
