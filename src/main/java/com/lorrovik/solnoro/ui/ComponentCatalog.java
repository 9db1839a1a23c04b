/*
 * Enumerates seven fixed constants in declaration order and exposes them through one EnumEntries
 * list built once from values().
 */
package com.lorrovik.solnoro.ui;

public enum ComponentCatalog {
    Overscroll,
    Rating,
    TemporalInput,
    NumericText,
    BottomSheet,
    DailyReadingSampleData,
    ReadCalendarEventColor;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
