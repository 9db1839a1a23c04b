/*
 * Three write modes, REPLACE, ADD and REMOVE, kept in this order by values() and getEntries.
 */
package com.lorrovik.data.repository;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChapterWriteMode {
    REPLACE,
    ADD,
    REMOVE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
