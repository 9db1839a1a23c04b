/*
 * Runnable that hands one fixed bitmap to BraroVexActivity.onBackupStep for the captured activity
 * each time it runs.
 */
package app.notes.ui.data.activity.callback;

import android.graphics.Bitmap;

import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity;

public final class BackupStepConsumer implements Runnable {
    /**
     * Fixed at construction, so every run passes this same bitmap reference.
     */
    public final Bitmap bitmap;
    public final BraroVexActivity activity;

    public BackupStepConsumer ( Bitmap bitmap, BraroVexActivity activity) {

        this.bitmap = bitmap;
        this.activity = activity;
    }

    @Override
    public final void run () {
        // Argument order here is bitmap first, then activity.
        BraroVexActivity.onBackupStep( bitmap, activity);
    }
}
