/*
 * A VipError carrying one message string, fixed at construction and readable by field or getter.
 */
package com.lorrovik.solnoro.viewmodel.vip;

public final class VipErrorMessage extends VipError {
    public final java.lang.String message;

    public VipErrorMessage(final java.lang.String message) {
        this.message = message;
    }

    public final java.lang.String getMessage() {
        return this.message;
    }

}
