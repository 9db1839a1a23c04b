package com.lorrovik.solnoro.ui.compose.components;

import app.collect.TrackedList;
import app.network2.AppUtils;

public enum TransitionStyle {
    Static,
    Numeric,
    Fade;

    /**
     * Built once from values() and shared by every getEntries call.
     */
    private static final TrackedList entries = AppUtils.enumEntries(values());

    public static TrackedList getEntries() {
        return entries;
    }
}
