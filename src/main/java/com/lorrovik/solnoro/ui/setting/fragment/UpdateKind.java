/*
 * Five kinds of update entry, exposed in declaration order as a Kotlin EnumEntries list that is
 * built once.
 */
package com.lorrovik.solnoro.ui.setting.fragment;

public enum UpdateKind {
    Add,
    Optimize,
    Fix,
    Change,
    Other;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
