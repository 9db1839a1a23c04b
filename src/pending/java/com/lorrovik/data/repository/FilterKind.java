package com.lorrovik.data.repository;

/**
 * ordinal() follows declaration order, so reordering the constants changes the ordinals.
 */
public enum FilterKind {

    NONE,
    TEXT,
    WEREAD_RANGE,
    NUMERIC;


    private static final app.collect.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 entries;

    static {
        FilterKind[] allValues = FilterKind.values();
        entries = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwww(allValues);
    }

    public static app.collect.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 getEntries() {
        return FilterKind.entries;
    }
}
