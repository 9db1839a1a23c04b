/*
 * Four filter kinds, also exposed in declaration order as a Kotlin EnumEntries list that is built
 * once when the class loads.
 */
package com.lorrovik.data.repository;

public enum FilterKind {

    NONE,
    TEXT,
    WEREAD_RANGE,
    NUMERIC;


    private static final kotlin.enums.EnumEntries entries;

    static {
        FilterKind[] allValues = FilterKind.values();
        entries = kotlin.enums.EnumEntriesKt.enumEntries(allValues);
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return FilterKind.entries;
    }
}
