package com.lorrovik.data.repository;

public enum ChapterSource {
    SOURCE_UID,
    SOURCE_ANCHOR,
    LEGACY_TITLE;

    /**
     * Built once at class load from values(), which lists the constants in declaration order.
     */
    private static final app.collect.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 $ENTRIES = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwww(values());

    public static app.collect.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 getEntries() {
        return $ENTRIES;
    }
}
