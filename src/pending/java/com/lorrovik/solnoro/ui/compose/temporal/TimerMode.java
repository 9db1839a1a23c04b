package com.lorrovik.solnoro.ui.compose.temporal;

import app.collect.TrackedList;
import app.network2.AppUtils;

/**
 * Ordinals follow this order, Year 0 through Value 6, and entries keeps the same order.
 */
public enum TimerMode {
    Year,
    Month,
    Day,
    Hour,
    Minute,
    Second,
    Value;

    private static final TrackedList entries = AppUtils.enumEntries(values());

    public static TrackedList getEntries() {
        return entries;
    }
}
