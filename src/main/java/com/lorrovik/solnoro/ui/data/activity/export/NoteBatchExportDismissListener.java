/*
 * Resets state in the export view model when a dialog closes, with the action picked by the index
 * given at construction.
 */
package com.lorrovik.solnoro.ui.data.activity.export;

import android.content.DialogInterface;

import com.lorrovik.common.model.dto.siyuan.NoteBookDto;
import com.lorrovik.solnoro.viewmodel.data.export.ExcerptExportViewModel;

public final class NoteBatchExportDismissListener implements DialogInterface.OnDismissListener {
    public final int index;
    public final NoteBatchExportActivity activity;

    public NoteBatchExportDismissListener(NoteBatchExportActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.index) {
            case 0:
                int i = NoteBatchExportActivity.DEFAULT_INDEX;
                // Clears the flag that the show listener with index 0 sets. It then replaces the
                // selected book with an empty NoteBookDto, so no earlier choice survives the
                // dialog.
                this.activity.getViewModel().dialogShowing = false;
                ExcerptExportViewModel viewModel = this.activity.getViewModel();
                NoteBookDto natBook = new NoteBookDto();
                // getClass only forces a NullPointerException if the view model is null, before
                // the field is written.
                viewModel.getClass();
                viewModel.selectedBook = natBook;
                return;
            default:
                int i2 = NoteBatchExportActivity.DEFAULT_INDEX;
                this.activity.getViewModel().getClass();
                ExcerptExportViewModel viewModel2 = this.activity.getViewModel();
                viewModel2.getClass();
                // Any index other than 0 clears the search keyword to an empty string.
                viewModel2.keyword = "";
                return;
        }
    }
}
