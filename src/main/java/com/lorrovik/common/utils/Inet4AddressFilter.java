/*
 * Tests whether a value is an IPv4 address, as a Kotlin one-argument function usable wherever a
 * Function1 is accepted.
 */
package com.lorrovik.common.utils;

import java.net.Inet4Address;

public final class Inet4AddressFilter implements kotlin.jvm.functions.Function1 {
    public static final Inet4AddressFilter primaryFilter = new Inet4AddressFilter(0);
    public static final Inet4AddressFilter secondaryFilter = new Inet4AddressFilter(1);
    public final int kind;

    public Inet4AddressFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object required) {
        // Both kinds give the same result: true only for an Inet4Address, and false for null or
        // anything else.
        switch (kind) {
            case 0:
                return required instanceof Inet4Address;
            default:
                return required instanceof Inet4Address;
        }
    }
}
