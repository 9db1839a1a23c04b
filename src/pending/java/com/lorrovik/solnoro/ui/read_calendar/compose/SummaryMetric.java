package com.lorrovik.solnoro.ui.read_calendar.compose;

import app.collect.TrackedList;
import app.network2.AppUtils;

public enum SummaryMetric {
    ACTIVITY,
    MOMENTUM,
    COMPLETION,
    TREND;

    /**
     * Built once from values() when the class loads. getEntries returns this same list every time.
     */
    private static final TrackedList $ENTRIES = AppUtils.enumEntries(values());

    public static TrackedList getEntries() {
        return $ENTRIES;
    }
}
