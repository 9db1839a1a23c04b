/*
 * Defines three item layout variants and exposes them through a Kotlin EnumEntries list built once
 * from values().
 */
package com.lorrovik.solnoro.ui.compose.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ItemLayoutStyle {
    ListWithControl,
    CardWithControl,
    CardWithoutControl;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
