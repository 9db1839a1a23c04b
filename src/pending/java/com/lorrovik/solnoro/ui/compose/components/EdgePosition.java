package com.lorrovik.solnoro.ui.compose.components;

import app.network2.AppUtils;
import app.collect.TrackedList;

public enum EdgePosition {
    START,
    END;

    /**
     * Built once when the class loads, and getEntries returns this same list on every call.
     */
    private static final TrackedList $ENTRIES = AppUtils.enumEntries(values());

    public static TrackedList getEntries() {
        return $ENTRIES;
    }
}
