/*
 * Adapts a BatchExportActivity to View.OnClickListener: each click passes the held activity and
 * the clicked view to the activity's static d1 method.
 */
package app.export.listeners;

import android.view.View;

import com.lorrovik.solnoro.ui.data.activity.export.BatchExportActivity;

public final class BatchExportClickListener implements View.OnClickListener {
    /**
     * Set once by the constructor and never reassigned.
     */
    public final BatchExportActivity activity;

    public BatchExportClickListener(BatchExportActivity batchExportActivity) {
        this.activity = batchExportActivity;
    }

    @Override
    public final void onClick(View view) {
        BatchExportActivity.d1(this.activity, view);
    }
}
