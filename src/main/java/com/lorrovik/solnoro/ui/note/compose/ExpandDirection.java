/*
 * Enumerates the two expand directions and exposes them as a Kotlin EnumEntries list built once
 * from values().
 */
package com.lorrovik.solnoro.ui.note.compose;

import kotlin.enums.EnumEntries;
import app.network2.AppUtils;

public enum ExpandDirection {
    Expanding,
    Collapsing;

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
