package com.lorrovik.solnoro.ui.read_calendar.compose;

import app.collect.TrackedList;
import app.network2.AppUtils;

/**
 * Two modes; the entries list is built once from values(), in declaration order.
 */
public enum ReadCalendarExportMode {
    Interactive,
    ShareCompact;

    private static final TrackedList<ReadCalendarExportMode> $ENTRIES = AppUtils.enumEntries(values());

    public static TrackedList<ReadCalendarExportMode> getEntries() {
        return $ENTRIES;
    }
}
