package com.lorrovik.solnoro.viewmodel.read_calendar;

public enum ReadCalendarOption {
    TEMPLATE,
    RANKING_COUNT,
    EXCLUDED_BOOKS;

    /**
     * Built once from values() when the class loads and shared by every getEntries() call.
     */
    private static final app.collect.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 $ENTRIES = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwww(values());

    public static app.collect.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 getEntries() {
        return $ENTRIES;
    }
}
