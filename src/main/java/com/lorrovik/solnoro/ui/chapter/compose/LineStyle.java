/*
 * Three line styles, None, Solid and Dashed, whose entries list is built once and shared by every
 * getEntries call.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LineStyle {
    None, Solid, Dashed;

    private static final EnumEntries<LineStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LineStyle> getEntries() {
        return $ENTRIES;
    }
}
