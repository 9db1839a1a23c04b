/*
 * Records in the export view model that a dialog is on screen, paired with the dismiss listener of
 * the same index.
 */
package com.lorrovik.solnoro.ui.data.activity.export;

import android.content.DialogInterface;

public final class NoteBatchExportShowListener implements DialogInterface.OnShowListener {
    public final int index;
    public final NoteBatchExportActivity activity;

    public NoteBatchExportShowListener(NoteBatchExportActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.index) {
            case 0:
                int i = NoteBatchExportActivity.DEFAULT_INDEX;
                // Set to true here and back to false by NoteBatchExportDismissListener with index
                // 0.
                this.activity.getViewModel().dialogShowing = true;
                return;
            default:
                int i2 = NoteBatchExportActivity.DEFAULT_INDEX;
                // Changes no state; the call only throws if the view model is null.
                this.activity.getViewModel().getClass();
                return;
        }
    }
}
