/*
 * A VipState holding one int code, fixed when constructed.
 */
package com.lorrovik.solnoro.viewmodel.vip;

public final class VipStateCode extends VipState {
    public final int code;

    public VipStateCode(final int code) {
        this.code = code;
    }
}
