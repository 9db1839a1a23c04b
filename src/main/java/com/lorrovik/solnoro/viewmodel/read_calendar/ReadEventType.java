/*
 * Six event kinds in declaration order; getEntries returns a single EnumEntries list, built once
 * from values() and shared by all callers.
 */
package com.lorrovik.solnoro.viewmodel.read_calendar;

public enum ReadEventType {
    READ_TIME,
    NOTE,
    RELEVANT,
    REVIEW,
    READ_DONE,
    CHECK_IN;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
