/*
 * Two tab kinds, Primary and Secondary, exposed as a cached EnumEntries list through getEntries.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

public enum ChapterTabType {
    Primary,
    Secondary;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
