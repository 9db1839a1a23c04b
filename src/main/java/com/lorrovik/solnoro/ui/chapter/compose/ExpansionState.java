/*
 * Two states, Expanding and Collapsing, with getEntries returning one list of them that is built
 * once at class load.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ExpansionState {
    Expanding, Collapsing;

    private static final EnumEntries<ExpansionState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ExpansionState> getEntries() {
        return $ENTRIES;
    }
}
