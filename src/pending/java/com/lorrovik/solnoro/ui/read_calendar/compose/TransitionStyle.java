package com.lorrovik.solnoro.ui.read_calendar.compose;

import app.collect.TrackedList;
import app.network2.AppUtils;

public enum TransitionStyle {
    HORIZONTAL,
    FADE;

    /**
     * Built once at class load. getEntries always returns this same list.
     */
    private static final TrackedList $ENTRIES = AppUtils.enumEntries(values());

    public static TrackedList getEntries() {
        return $ENTRIES;
    }
}
