/*
 * Enumerates the three content categories an export can group items into, each carrying a Chinese
 * display title and the unit word placed after an item count.
 */
package com.lorrovik.common.helper.export.content.pdf;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ExportCategory {
    NOTES("书摘", "条书摘"),
    RELEVANT("相关", "条相关"),
    REVIEWS("书评", "篇书评");

    private static final EnumEntries<ExportCategory> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String countUnit;
    private final String title;

    /**
     * Arguments arrive title first and countUnit second, so each constant's first string is its
     * heading.
     */
    ExportCategory(String title, String countUnit) {
        this.title = title;
        this.countUnit = countUnit;
    }

    public static EnumEntries<ExportCategory> getEntries() {
        return $ENTRIES;
    }

    public final String getCountUnit() {
        return this.countUnit;
    }

    public final String getTitle() {
        return this.title;
    }
}
