/*
 * Lists match outcomes: no match, several matches, or one of three further named kinds.
 */
package com.lorrovik.data.repository;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChapterMatchType {
    NONE,             // 无匹配
    MORE_THAN_ONE,    // 多个匹配结果
    FLOMO,
    WRITEATHON,
    INBOX,
    ;

    /**
     * Built once from values() in declaration order and shared by every getEntries call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
