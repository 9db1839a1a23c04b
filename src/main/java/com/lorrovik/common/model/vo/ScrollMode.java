/*
 * Lists three scroll modes, each with a fixed integer from 0 to 2 returned by getValue; Companion
 * has no members.
 */
package com.lorrovik.common.model.vo;

public enum ScrollMode {
    DEFAULT(0),
    MARQUEE(1),
    TWO_LINES(2);

    public static final Companion Companion = new Companion();

    private final int value;

    public final int getValue() {
        return this.value;
    }

    ScrollMode(int value) {
        this.value = value;
    }

    public static final class Companion {
    }
}
