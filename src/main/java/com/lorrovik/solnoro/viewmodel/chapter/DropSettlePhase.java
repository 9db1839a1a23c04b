/*
 * Lists five phases of a drop: requested, applied, settling, committed and rolling back.
 * getEntries() returns the cached entry list.
 */
package com.lorrovik.solnoro.viewmodel.chapter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DropSettlePhase {
    Requested,
    Applied,
    Settling,
    Committed,
    RollingBack;

    private static final EnumEntries<DropSettlePhase> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DropSettlePhase> getEntries() {
        return ENTRIES;
    }
}
