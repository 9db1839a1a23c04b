package com.lorrovik.solnoro.service;

import app.collect.TrackedList;
import app.network2.AppUtils;

public enum SyncState {
    PREPARING,
    WAITING,
    RUNNING;

    /**
     * Entries follow declaration order, so reordering the constants changes both this list and
     * their ordinals.
     */
    private static final TrackedList $ENTRIES = AppUtils.enumEntries(values());

    public static TrackedList getEntries() {
        return $ENTRIES;
    }
}
