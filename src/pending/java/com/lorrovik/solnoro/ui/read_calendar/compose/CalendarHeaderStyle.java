package com.lorrovik.solnoro.ui.read_calendar.compose;

import app.collect.TrackedList;
import app.network2.AppUtils;

public enum CalendarHeaderStyle {
    FULL,
    MEDIUM,
    COMPACT,
    MONTH_ONLY,
    NONE;

    public static TrackedList getEntries() {
        return entries;
    }

    /**
     * Built once from values() when the class initializes, and getEntries always returns it.
     */
    private static final TrackedList entries = AppUtils.enumEntries(values());
}
