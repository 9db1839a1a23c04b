/*
 * Enumerates the Embedded and Standalone placements, with a Kotlin EnumEntries view built once
 * from values().
 */
package com.lorrovik.solnoro.ui.note.compose;

import kotlin.enums.EnumEntries;
import app.network2.AppUtils;

public enum PlacementMode {
    Embedded,
    Standalone;

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
