/*
 * Adapts a NoteBatchExportActivity to View.OnClickListener: each click passes the held activity
 * and the clicked view to the activity's static m1 method.
 */
package app.export.listeners;

import android.view.View;

import com.lorrovik.solnoro.ui.data.activity.export.NoteBatchExportActivity;

public final class NoteBatchExportClickListener implements View.OnClickListener {
    public final NoteBatchExportActivity activity;

    public NoteBatchExportClickListener(NoteBatchExportActivity noteBatchExportActivity) {
        this.activity = noteBatchExportActivity;
    }

    @Override
    public final void onClick(View view) {
        NoteBatchExportActivity.m1(this.activity, view);
    }
}
