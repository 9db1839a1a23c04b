/*
 * Defines five reading metrics, each with a code and a Chinese display label; in every constant,
 * the code equals the constant's own name.
 */
package com.lorrovik.web.service;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReadingMetric {
    READING_TIME("READING_TIME", "阅读时间"),
    BOOK_PROGRESS("BOOK_PROGRESS", "阅读进展（想读/在读/已读/搁置）"),
    READ_DONE_TIME("READ_DONE_TIME", "完读时间"),
    NOTE_CREATED_TIME("NOTE_CREATED_TIME", "书摘创建时间"),
    PURCHASE_TIME("PURCHASE_TIME", "购入时间");

    /**
     * ENTRIES keeps declaration order, so READING_TIME is first and PURCHASE_TIME is last.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String code;
    private final String label;

    ReadingMetric(String code, String label) {
        this.code = code;
        this.label = label;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getCode() {
        return code;
    }

    public final String getLabel() {
        return label;
    }
}
