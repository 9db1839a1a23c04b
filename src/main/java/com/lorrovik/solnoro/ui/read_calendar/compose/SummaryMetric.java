/*
 * Four summary metric kinds; the entries list is built once from values(), and getEntries returns
 * that same list on each call.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import kotlin.enums.EnumEntries;
import app.network2.AppUtils;

public enum SummaryMetric {
    ACTIVITY,
    MOMENTUM,
    COMPLETION,
    TREND;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
