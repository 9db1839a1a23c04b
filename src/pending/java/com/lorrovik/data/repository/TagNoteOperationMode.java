package com.lorrovik.data.repository;

import kotlin.enums.EnumEntries;

public enum TagNoteOperationMode {
    /**
     * 为选中笔记批量补充标签。
     */
    ADD,
    /**
     * 从选中笔记批量移除标签。
     */
    REMOVE;

    /**
     * Built once from values(); getEntries always returns this same shared list.
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
