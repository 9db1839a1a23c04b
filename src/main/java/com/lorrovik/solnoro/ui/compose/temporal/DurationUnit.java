/*
 * Two units a duration can be counted in, listed in a cached Kotlin EnumEntries of both constants.
 */
package com.lorrovik.solnoro.ui.compose.temporal;

import kotlin.enums.EnumEntries;
import app.network2.AppUtils;

public enum DurationUnit {
    Minute,
    Second;

    private static final EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

}
