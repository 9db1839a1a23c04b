/*
 * Names five ways an organizer change can start: drag, multi-select, accessibility action, undo or
 * redo. Entries are cached for getEntries().
 */
package com.lorrovik.solnoro.viewmodel.chapter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OrganizerGesture {
    Drag,
    MultiSelect,
    Accessibility,
    Undo,
    Redo;

    private static final EnumEntries<OrganizerGesture> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<OrganizerGesture> getEntries() {
        return ENTRIES;
    }
}
