/*
 * Declares two export modes, Interactive and ShareCompact, and exposes them as a Kotlin
 * EnumEntries list built once from values().
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import kotlin.enums.EnumEntries;
import app.network2.AppUtils;

public enum ReadCalendarExportMode {
    Interactive,
    ShareCompact;

    private static final EnumEntries<ReadCalendarExportMode> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ReadCalendarExportMode> getEntries() {
        return $ENTRIES;
    }
}
