package com.lorrovik.solnoro.ui;

public enum ComponentCatalog {
    Overscroll,
    Rating,
    TemporalInput,
    NumericText,
    BottomSheet,
    DailyReadingSampleData,
    ReadCalendarEventColor;

    /**
     * This is built once when the class loads from values(), which keeps declaration order.
     */
    private static final app.collect.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 $ENTRIES = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwww(values());

    public static app.collect.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 getEntries() {
        return $ENTRIES;
    }
}
