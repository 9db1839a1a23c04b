/*
 * Three outcomes of a selection check. getEntries returns an EnumEntries list built once from
 * values().
 */
package com.lorrovik.solnoro.viewmodel.chapter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SelectionCheckResult {

    SelectedSubtree,
    ExceedsMaxDepth,
    SameParent;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(SelectionCheckResult.values());
}
