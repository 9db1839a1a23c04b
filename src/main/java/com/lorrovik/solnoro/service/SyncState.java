/*
 * Lists three sync states in declaration order, with getEntries returning one entries list built
 * once from values().
 */
package com.lorrovik.solnoro.service;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SyncState {
    PREPARING,
    WAITING,
    RUNNING;

    private static final EnumEntries<SyncState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SyncState> getEntries() {
        return $ENTRIES;
    }
}
