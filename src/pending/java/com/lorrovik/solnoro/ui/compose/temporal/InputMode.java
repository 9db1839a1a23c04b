package com.lorrovik.solnoro.ui.compose.temporal;

import app.collect.TrackedList;
import app.network2.AppUtils;

public enum InputMode {
    Picker,
    Input;

    /**
     * Built once from values(), so it lists Picker, then Input, in declaration order.
     */
    private static final TrackedList entries = AppUtils.enumEntries(values());

    public static TrackedList getEntries() {
        return entries;
    }
}
