/*
 * Names five steps in settling a drop: apply layout, start settling, commit, start rollback and
 * apply the rollback layout. getEntries() returns the cached list.
 */
package com.lorrovik.solnoro.viewmodel.chapter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DropSettleStep {
    ApplyLayout,
    StartSettling,
    Commit,
    StartRollback,
    ApplyRollbackLayout;

    private static final EnumEntries<DropSettleStep> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DropSettleStep> getEntries() {
        return ENTRIES;
    }
}
