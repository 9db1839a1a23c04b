/*
 * Marks in the export activity's view model which dialog is on screen when it appears: caseIndex 0
 * sets the text-input flag, and any other index sets the notebook flag. NoteExportDismissListener
 * clears the same flag on close.
 */
package com.lorrovik.solnoro.ui.data.activity.export;

import android.content.DialogInterface;

public final class NoteExportShowListener implements DialogInterface.OnShowListener {
    public final int caseIndex;
    public final NoteExportActivity activity;

    public NoteExportShowListener(NoteExportActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        switch (this.caseIndex) {
            case 0:
                this.activity.getViewModel().inputDialogShowing = true;
                break;
            default:
                this.activity.getViewModel().noteBookDialogShowing = true;
                break;
        }
    }
}
