package com.lorrovik.solnoro.ui.compose.components;

import app.collect.TrackedList;
import app.network2.AppUtils;

public enum BlurTarget {
    Chrome,
    ProgressiveBlur,
    Content;

    /**
     * Built once, in declaration order. Reordering the constants changes this list and the
     * ordinals.
     */
    private static final TrackedList ENTRIES = AppUtils.enumEntries(BlurTarget.values());

    public static TrackedList getEntries() {
        return ENTRIES;
    }
}
