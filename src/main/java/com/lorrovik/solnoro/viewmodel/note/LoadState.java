/*
 * Five load phases, plus a Kotlin entries list that is built once from values() and handed back as
 * the same object by getEntries.
 */
package com.lorrovik.solnoro.viewmodel.note;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum LoadState {
    InitialPending,
    InitialLoading,
    InitialError,
    Empty,
    Content;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
