package com.lorrovik.solnoro.ui.note.compose;

import app.collect.TrackedList;
import app.network2.AppUtils;

public enum PlacementMode {
    Embedded,
    Standalone;

    /**
     * Built once at class load from values(), in declaration order.
     */
    private static final TrackedList entries = AppUtils.enumEntries(values());

    public static TrackedList getEntries() {
        return entries;
    }
}
