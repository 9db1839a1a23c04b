/*
 * Enumerates three chapter source kinds; getEntries returns a Kotlin entries list built once from
 * values().
 */
package com.lorrovik.data.repository;

public enum ChapterSource {
    SOURCE_UID,
    SOURCE_ANCHOR,
    LEGACY_TITLE;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
