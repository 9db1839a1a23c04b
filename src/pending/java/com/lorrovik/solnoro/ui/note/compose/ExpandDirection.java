package com.lorrovik.solnoro.ui.note.compose;

import app.collect.TrackedList;
import app.network2.AppUtils;

public enum ExpandDirection {
    Expanding,
    Collapsing;

    /**
     * Computed once, so getEntries returns the same instance on every call.
     */
    private static final TrackedList entries = AppUtils.enumEntries(values());

    public static TrackedList getEntries() {
        return entries;
    }
}
