/*
 * Click listener that holds a NoteExportSettingActivity and, on each click, passes that activity
 * and the clicked view to its static i1 method.
 */
package app.export.listeners;

import android.view.View;

import com.lorrovik.solnoro.ui.data.activity.export.NoteExportSettingActivity;

public final class BookDisplayLambda implements View.OnClickListener {
    public final NoteExportSettingActivity activity;

    public BookDisplayLambda(NoteExportSettingActivity noteExportSettingActivity) {
        this.activity = noteExportSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        NoteExportSettingActivity.i1(this.activity, view);
    }
}
