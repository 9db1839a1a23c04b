/*
 * Seven modes: Year, Month, Day, Hour, Minute and Second, plus Value. getEntries returns the
 * cached entries list in declaration order.
 */
package com.lorrovik.solnoro.ui.compose.temporal;

import kotlin.enums.EnumEntries;
import app.network2.AppUtils;

public enum TimerMode {
    Year,
    Month,
    Day,
    Hour,
    Minute,
    Second,
    Value;

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
