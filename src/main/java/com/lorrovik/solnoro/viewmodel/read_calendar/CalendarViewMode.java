/*
 * Lists three calendar view modes and exposes them as a Kotlin EnumEntries list built once from
 * values().
 */
package com.lorrovik.solnoro.viewmodel.read_calendar;

import kotlin.enums.EnumEntries;
import app.network2.AppUtils;

public enum CalendarViewMode {
    YEAR_HEATMAP,
    MONTH_EVENT,
    MONTH_COVER;

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
