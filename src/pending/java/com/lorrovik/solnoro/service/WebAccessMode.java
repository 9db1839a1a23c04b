package com.lorrovik.solnoro.service;

import app.collect.TrackedList;
import app.network2.AppUtils;

public enum WebAccessMode {
    NONE,
    DESKTOP_WEB,
    AGENT,
    BOTH;

    /**
     * Built once from values(), so entries follow declaration order. Reordering the constants
     * changes this list and their ordinals.
     */
    private static final TrackedList $ENTRIES = AppUtils.enumEntries(values());

    public static TrackedList getEntries() {
        return $ENTRIES;
    }
}
