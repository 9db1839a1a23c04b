/*
 * Names three trailing-icon modes and caches a Kotlin EnumEntries view of them, built once when
 * the enum class initializes.
 */
package com.lorrovik.solnoro.ui.compose.components;

import kotlin.enums.EnumEntries;
import app.network2.AppUtils;

public enum TrailingIconMode {
    IdleTrailing,
    ClearButton,
    None;

    private static final EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(TrailingIconMode.values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
