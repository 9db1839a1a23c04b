/*
 * Enumerates the kinds of page write, each tied to a fixed lowercase string that getStorageValue
 * returns; each string is the constant name in lower case.
 */
package com.lorrovik.data.repository;

public enum PageWriteStrategy {

    INITIALIZE_PAGE("initialize_page"),
    REBUILD_PAGE("rebuild_page"),
    ADD("add"),
    UPDATE_IN_PLACE("update_in_place"),
    REPLACE("replace"),
    CONFLICT_COPY("conflict_copy"),
    PRESERVE_DELETED_RECORD("preserve_deleted_record"),
    PAGE_METADATA_COMMIT("page_metadata_commit");

    /**
     * Built once from values() when the class loads, so getEntries keeps declaration order.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String storageValue;

    PageWriteStrategy(String str) {
        this.storageValue = str;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getStorageValue() {
        return this.storageValue;
    }
}
