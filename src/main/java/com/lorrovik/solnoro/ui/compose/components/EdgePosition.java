/*
 * Two-value enum, START and END, that exposes its constants through a cached Kotlin EnumEntries
 * list.
 */
package com.lorrovik.solnoro.ui.compose.components;

import app.network2.AppUtils;
import kotlin.enums.EnumEntries;

public enum EdgePosition {
    START,
    END;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
