/*
 * Two organizer modes, sorting and multi-select. getEntries() hands back the same cached list on
 * each call.
 */
package com.lorrovik.solnoro.viewmodel.chapter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OrganizerMode {
    Sort,
    MultiSelect;

    private static final EnumEntries<OrganizerMode> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<OrganizerMode> getEntries() {
        return ENTRIES;
    }
}
