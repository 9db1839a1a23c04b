/*
 * Names the three kinds of reading progress the sheet can edit: a progress value, a page, or a
 * position.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BookSheetType {
    Progress,
    Page,
    Position;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BookSheetType> getEntries() {
        return $ENTRIES;
    }
}
