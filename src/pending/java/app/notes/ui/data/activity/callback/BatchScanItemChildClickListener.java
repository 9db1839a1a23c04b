package app.notes.ui.data.activity.callback;

import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity;

/**
 * Runnable whose only job is to call BraroVexActivity.handleBatchScanItem with the activity
 * captured here.
 */
public final class BatchScanItemChildClickListener implements Runnable {
    public final BraroVexActivity activity;

    public BatchScanItemChildClickListener ( BraroVexActivity activity ) {
        this.activity = activity;
    }

    @Override
    public final void run () {
        BraroVexActivity.handleBatchScanItem(activity);
    }
}
