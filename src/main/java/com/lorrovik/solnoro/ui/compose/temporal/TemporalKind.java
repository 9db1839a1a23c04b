/*
 * Six temporal kinds. getEntries returns a Kotlin entries list built once from values(), in
 * declaration order, so each position matches the constant's ordinal.
 */
package com.lorrovik.solnoro.ui.compose.temporal;

import kotlin.enums.EnumEntries;
import app.network2.AppUtils;

public enum TemporalKind {
    YearMonth,
    Date,
    DateTimeMinute,
    DateTimeSecond,
    ClockTime,
    DurationMinute;

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
