/*
 * Four reader apps, exposed through getEntries as an immutable list in declaration order.
 */
package com.lorrovik.web.service;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReaderApp {
    READEST,
    REEDEN,
    NEAT_READER,
    KO_READER;

    private static final EnumEntries<ReaderApp> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ReaderApp> getEntries() {
        return $ENTRIES;
    }
}
