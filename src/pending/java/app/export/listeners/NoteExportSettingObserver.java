/*
 * LiveData observer bound to a NoteExportSettingActivity; each emitted value is cast to Boolean
 * and passed, with the activity, to the static c1 method.
 */
package app.export.listeners;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.data.activity.export.NoteExportSettingActivity;

public final class NoteExportSettingObserver implements Observer {
    public final NoteExportSettingActivity activity;

    public NoteExportSettingObserver(NoteExportSettingActivity noteExportSettingActivity) {
        this.activity = noteExportSettingActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // A non-Boolean value throws ClassCastException here, while null passes the cast.
        NoteExportSettingActivity.c1(this.activity, (Boolean) obj);
    }
}
