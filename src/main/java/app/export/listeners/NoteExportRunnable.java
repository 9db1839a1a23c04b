/*
 * Wraps a NoteExportActivity as a Runnable, so each run calls its static k1 method on whichever
 * thread runs it.
 */
package app.export.listeners;

import com.lorrovik.solnoro.ui.data.activity.export.NoteExportActivity;

public final class NoteExportRunnable implements Runnable {
    public final NoteExportActivity activity;

    public NoteExportRunnable(NoteExportActivity noteExportActivity) {
        this.activity = noteExportActivity;
    }

    @Override
    public final void run() {
        NoteExportActivity.k1(this.activity);
    }
}
