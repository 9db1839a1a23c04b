package com.lorrovik.solnoro.ui.common.dialog;

import checkin.CheckInListener;

/**
 * Keeps the dialog it was built for and overrides nothing, so CheckInListener's inherited behaviour
 * applies.
 */
public final class CheckInDialogListenerImpl implements CheckInListener {
    public final CheckInDialog dialog;

    public CheckInDialogListenerImpl(CheckInDialog checkInDialog) {
        this.dialog = checkInDialog;
    }
}
