/*
 * Click listener that passes every click, with the clicked view, to
 * BraroVexActivity.onBackupErrorClick for the stored activity.
 */
package app.notes.ui.data.activity.callback;

import android.view.View;

import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity;

public final class BackupErrorConsumer2 implements View.OnClickListener {
    /**
     * Set once in the constructor; while the listener is referenced, so is this activity.
     */
    public final BraroVexActivity activity;

    public BackupErrorConsumer2 ( BraroVexActivity activity) {

        this.activity = activity;
    }
    @Override
    public final void onClick (View view) {
        BraroVexActivity.onBackupErrorClick( activity, view);
    }
}
