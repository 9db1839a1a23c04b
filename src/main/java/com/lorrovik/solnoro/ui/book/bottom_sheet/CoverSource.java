/*
 * Two cover source options, Local and Net, with their entries cached once as a Kotlin EnumEntries
 * list.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet;

import kotlin.enums.EnumEntries;
import app.network2.AppUtils;

public enum CoverSource {
    Local,
    Net;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
