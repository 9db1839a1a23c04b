/*
 * Names three kinds of chart update and exposes them in declaration order through a Kotlin
 * EnumEntries list built once from values().
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics;

import kotlin.enums.EnumEntries;
import app.network2.AppUtils;

public enum ChartUpdateType {
    INVALIDATE_DATA,
    APPLY_VISUALS,
    NONE;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
