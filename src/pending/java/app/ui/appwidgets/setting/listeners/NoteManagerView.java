/*
 * Forwards clicks to a NoteWidgetSettingActivity by calling its static click handler with the
 * clicked view and the activity held since construction.
 */
package app.ui.appwidgets.setting.listeners;

import android.view.View;

import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity;

public final class NoteManagerView implements View.OnClickListener {
    public final NoteWidgetSettingActivity activity;

    public NoteManagerView(NoteWidgetSettingActivity noteWidgetSettingActivity) {
        this.activity = noteWidgetSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        NoteWidgetSettingActivity.handleNoteClick(this.activity, view);
    }
}
