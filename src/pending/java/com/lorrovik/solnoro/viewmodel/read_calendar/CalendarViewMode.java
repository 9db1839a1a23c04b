package com.lorrovik.solnoro.viewmodel.read_calendar;

import app.collect.TrackedList;
import app.network2.AppUtils;

public enum CalendarViewMode {
    YEAR_HEATMAP,
    MONTH_EVENT,
    MONTH_COVER;

    /**
     * Built once from values() when the class loads; getEntries always returns this same list.
     */
    private static final TrackedList entries = AppUtils.enumEntries(values());

    public static TrackedList getEntries() {
        return entries;
    }
}
