package com.lorrovik.solnoro.ui.common.dialog;

import checkin.CheckInListener;

/**
 * Keeps the dialog it was built for; an option's tap stores its read amount, and the cover's tap picks
 * the book.
 */
public final class CheckInDialogListenerImpl implements CheckInListener {
    public final CheckInDialog dialog;

    public CheckInDialogListenerImpl(CheckInDialog checkInDialog) {
        this.dialog = checkInDialog;
    }

    /** The amount checked is the one the confirm reads. */
    @Override
    public void onReadAmountClick(int readAmount) {
        dialog.getViewModel().setReadAmount(readAmount);
    }

    @Override
    public void onBookClick() {
        dialog.selectBook();
    }
}
