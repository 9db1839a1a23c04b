package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

public enum PageState {
    INITIAL,
    LOADING,
    EMPTY,
    CONTENT;

    /**
     * Built once from values(), so entries follow declaration order: INITIAL, LOADING, EMPTY,
     * CONTENT.
     */
    private static final enums.EntryList $ENTRIES = enumutil.EntryLists.of(values());

    public static enums.EntryList getEntries() {
        return $ENTRIES;
    }
}
