/*
 * Five load states: three initial ones (pending, loading, error), then Empty and Content.
 */
package com.lorrovik.solnoro.viewmodel.note;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoadState2 {
    InitialPending,
    InitialLoading,
    InitialError,
    Empty,
    Content;

    /**
     * Built once from values(); getEntries hands back this same list on each call.
     */
    private static final EnumEntries<LoadState2> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LoadState2> getEntries() {
        return entries;
    }

}
