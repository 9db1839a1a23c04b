/*
 * Three selectable list styles, plus a cached entries list built once from values() when the class
 * loads.
 */
package com.lorrovik.solnoro.ui;

import kotlin.enums.EnumEntries;
import app.network2.AppUtils;

public enum ListStyle {
    CupertinoList,
    AndroidDefault,
    ParameterTuning;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
