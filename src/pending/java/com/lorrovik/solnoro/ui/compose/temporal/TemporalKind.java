package com.lorrovik.solnoro.ui.compose.temporal;

import app.collect.TrackedList;
import app.network2.AppUtils;

/**
 * Declaration order sets the ordinals that the switch-map arrays are indexed by when they
 * initialise.
 */
public enum TemporalKind {
    YearMonth,
    Date,
    DateTimeMinute,
    DateTimeSecond,
    ClockTime,
    DurationMinute;

    private static final TrackedList entries = AppUtils.enumEntries(values());

    public static TrackedList getEntries() {
        return entries;
    }
}
