/*
 * Clears the export screen's dialog state when a dialog closes: caseIndex 0 ends the text-input
 * dialog and empties its typed text, and any other index ends the notebook dialog and drops the
 * chosen notebook. It undoes the flags NoteExportShowListener sets on the same view model.
 */
package com.lorrovik.solnoro.ui.data.activity.export;

import android.content.DialogInterface;

import com.lorrovik.common.model.dto.siyuan.NoteBookDto;
import com.lorrovik.solnoro.viewmodel.data.export.NoteBookExportViewModel;

public final class NoteExportDismissListener implements DialogInterface.OnDismissListener {
    public final int caseIndex;
    public final NoteExportActivity activity;

    public NoteExportDismissListener(NoteExportActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (this.caseIndex) {
            case 0:
                this.activity.getViewModel().inputDialogShowing = false;
                this.activity.getViewModel().inputText = "";
                break;
            default:
                this.activity.getViewModel().noteBookDialogShowing = false;
                NoteBookExportViewModel viewModel = this.activity.getViewModel();
                // A fresh NoteBookDto replaces the selection instead of null, so later reads of
                // selectedNoteBook still get an object.
                viewModel.selectedNoteBook = new NoteBookDto();
                break;
        }
    }
}
