/*
 * Lists five load states, from InitialPending to Content. getEntries returns one EnumEntries list
 * built from values() when the class initializes.
 */
package com.lorrovik.solnoro.viewmodel.chapter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChapterLoadState {

    InitialPending,
    InitialLoading,
    InitialError,
    Empty,
    Content;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(ChapterLoadState.values());
}
