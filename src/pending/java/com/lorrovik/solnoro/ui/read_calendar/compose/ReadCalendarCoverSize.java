package com.lorrovik.solnoro.ui.read_calendar.compose;

import app.collect.TrackedList;
import app.network2.AppUtils;

public enum ReadCalendarCoverSize {
    Micro;

    /**
     * Built once from values() when the enum class loads; Micro is its only entry.
     */
    private static final TrackedList<ReadCalendarCoverSize> $ENTRIES = AppUtils.enumEntries(values());

    public static TrackedList<ReadCalendarCoverSize> getEntries() {
        return $ENTRIES;
    }
}
