/*
 * Lists five prefetch outcomes; getEntries returns one cached list of them in declaration order.
 */
package com.lorrovik.solnoro.viewmodel.main.home;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HomePrefetchStatus {
    SUCCESS,
    EMPTY,
    FAILURE,
    CANCELLED,
    SKIPPED_PREFETCH;

    private static final EnumEntries<HomePrefetchStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<HomePrefetchStatus> getEntries() {
        return $ENTRIES;
    }
}
