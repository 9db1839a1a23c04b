/*
 * Lists six page sync stages as plain constants with no extra data; getEntries returns them in
 * declaration order, so ordinal comparisons follow this listing.
 */
package com.lorrovik.data.repository;

import kotlin.enums.EnumEntries;
import app.network2.AppUtils;

public enum PageSyncStage {
    RESOLVING_PAGE,
    COMPARING_CONTENT,
    READING_NOTION_CHANGES,
    WRITING_CONTENT,
    UPDATING_PAGE_INFO,
    COMPLETED,
    ;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
