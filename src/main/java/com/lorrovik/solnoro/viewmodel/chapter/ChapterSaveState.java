/*
 * Lists four save states: forward, undo available, saving undo and saving redo. getEntries()
 * returns one cached list.
 */
package com.lorrovik.solnoro.viewmodel.chapter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChapterSaveState {
    SavingForward,
    UndoAvailable,
    SavingUndo,
    SavingRedo;

    private static final EnumEntries<ChapterSaveState> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ChapterSaveState> getEntries() {
        return ENTRIES;
    }
}
