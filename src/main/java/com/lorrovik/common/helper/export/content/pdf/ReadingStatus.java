/*
 * Enumerates reading states, each paired with the lowercase string returned by getValue, and
 * exposes its constants through a Kotlin EnumEntries list built once from values().
 */
package com.lorrovik.common.helper.export.content.pdf;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReadingStatus {
    READING("reading"),
    COMPLETE("complete");

    private static final EnumEntries<ReadingStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final ReadingStatusLookup Companion = ReadingStatusLookup.INSTANCE;
    private final String value;

    ReadingStatus(String value) {
        this.value = value;
    }

    public static EnumEntries<ReadingStatus> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
