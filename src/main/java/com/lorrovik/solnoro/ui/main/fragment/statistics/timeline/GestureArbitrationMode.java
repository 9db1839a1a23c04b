/*
 * Lists the two page-level gesture arbitration modes and exposes them as a Kotlin EnumEntries list
 * in declaration order.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

import kotlin.enums.EnumEntries;
import app.network2.AppUtils;

/**
 * 时间线页级手势仲裁模式。
 */
public enum GestureArbitrationMode {
    DIRECTION_AWARE,
    FORCE_OWN_GESTURE;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
