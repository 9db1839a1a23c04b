/*
 * Concrete VipContent with no fields, state or behaviour of its own.
 */
package com.lorrovik.solnoro.viewmodel.vip;

public final class VipEmptyContent extends VipContent {

    public VipEmptyContent() {
    }
}
