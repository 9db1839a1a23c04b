/*
 * The four load phases of a group list, exposed in declaration order.
 */
package com.lorrovik.solnoro.ui.group.activity;

import kotlin.enums.EnumEntries;
import app.network2.AppUtils;

public enum GroupLoadState {
    Loading,
    Error,
    Empty,
    List;

    /**
     * Built once from values(), so getEntries hands back the same shared list each time.
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
