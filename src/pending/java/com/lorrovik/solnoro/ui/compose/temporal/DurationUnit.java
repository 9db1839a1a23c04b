package com.lorrovik.solnoro.ui.compose.temporal;

import app.collect.TrackedList;
import app.network2.AppUtils;

public enum DurationUnit {
    Minute,
    Second;

    /**
     * Built once from values(), so every call to getEntries returns the same list.
     */
    private static final TrackedList ENTRIES = AppUtils.enumEntries(values());

    public static TrackedList getEntries() {
        return ENTRIES;
    }

}
