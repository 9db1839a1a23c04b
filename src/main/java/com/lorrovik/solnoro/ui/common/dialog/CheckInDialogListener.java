package com.lorrovik.solnoro.ui.common.dialog;

import com.lorrovik.common.model.vo.Book;

/** The hosts' name for the dialog's Callback, which the dialog calls with its answer. */
public interface CheckInDialogListener extends CheckInDialog.Callback {

    void onCancel(CheckInDialog dialog);

    /**
     * Both callbacks get the originating dialog, so one listener can serve several dialogs.
     */
    void onRecordClick(CheckInDialog dialog, long mark, Book book, int readPosition);

}
