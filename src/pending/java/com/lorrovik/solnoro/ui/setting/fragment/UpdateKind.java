package com.lorrovik.solnoro.ui.setting.fragment;

public enum UpdateKind {
    Add,
    Optimize,
    Fix,
    Change,
    Other;

    /**
     * Built once from values(), so getEntries() keeps declaration order: Add first, Other last.
     */
    private static final enums.EnumEntries $ENTRIES = support.EnumEntriesFactory.enumEntries(values());

    public static enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
