/*
 * Enumerates four page migration states, each tied to a fixed lowercase string through
 * storageValue; getEntries exposes the constants as a list in declaration order.
 */
package com.lorrovik.data.repository;

import kotlin.enums.EnumEntries;
import app.network2.AppUtils;

public enum PageMigrationState {
    PREPARED("prepared"),
    OLD_PAGE_TRASHED("old_page_trashed"),
    NEW_PAGE_RESOLVED("new_page_resolved"),
    NEW_BLOCKS_WRITTEN("new_blocks_written"),
    ;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Only the constant-to-string direction is defined here; reading a stored string back needs a
     * search over the entries.
     */
    private final String storageValue;

    PageMigrationState(String storageValue) {
        this.storageValue = storageValue;
    }

    public final String getStorageValue() {
        return this.storageValue;
    }
}
