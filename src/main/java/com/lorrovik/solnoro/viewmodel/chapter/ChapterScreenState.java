package com.lorrovik.solnoro.viewmodel.chapter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Two screen states, All and Starred. getEntries returns an EnumEntries list built once from
 * values().
 */
public enum ChapterScreenState {

    All,
    Starred;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(ChapterScreenState.values());
}
