package com.lorrovik.solnoro.ui.group.activity;

import app.collect.TrackedList;
import app.network2.AppUtils;

public enum GroupLoadState {
    Loading,
    Error,
    Empty,
    List;

    /**
     * Built once from values(), so the entries follow declaration order.
     */
    private static final TrackedList $ENTRIES = AppUtils.enumEntries(values());

    public static TrackedList getEntries() {
        return $ENTRIES;
    }
}
