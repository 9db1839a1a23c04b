package com.lorrovik.solnoro.ui.common.dialog;

import listeners.DialogListener;

/**
 * Keeps the dialog it was built for and overrides nothing, so DialogListener's inherited behaviour
 * applies.
 */
public final class CheckInDialogListenerImpl implements DialogListener {
    public final CheckInDialog dialog;

    public CheckInDialogListenerImpl(CheckInDialog checkInDialog) {
        this.dialog = checkInDialog;
    }
}
