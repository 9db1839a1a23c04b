/*
 * Two rendering modes, Hardware and ExportSafe, also exposed as a cached Kotlin EnumEntries list.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

public enum CoverRenderMode {
    Hardware,
    ExportSafe;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
