package app.notes.ui.data.activity.callback;

import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity;

/**
 * Runnable that only calls BraroVexActivity.onBackupSuccess; the activity reference stays held
 * until run.
 */
public final class BackupSuccessConsumer implements Runnable {
    public final BraroVexActivity activity;

    public BackupSuccessConsumer ( BraroVexActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void run () {
        BraroVexActivity.onBackupSuccess (activity);
    }
}
