/*
 * Lists five touch action kinds, DOWN through OTHER, exposed as a Kotlin EnumEntries list in
 * declaration order.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

import kotlin.enums.EnumEntries;
import app.network2.AppUtils;

public enum TouchAction {
    DOWN,
    MOVE,
    UP,
    CANCEL,
    OTHER;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
