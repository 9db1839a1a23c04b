package com.lorrovik.solnoro.ui.main.fragment.statistics;

import app.collect.TrackedList;
import app.network2.AppUtils;

public enum ChartUpdateType {
    INVALIDATE_DATA,
    APPLY_VISUALS,
    NONE;

    /**
     * Built once in declaration order, so reordering the constants reorders the entries.
     */
    private static final TrackedList $ENTRIES = AppUtils.enumEntries(values());

    public static TrackedList getEntries() {
        return $ENTRIES;
    }
}
