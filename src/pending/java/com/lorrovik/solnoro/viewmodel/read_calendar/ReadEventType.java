package com.lorrovik.solnoro.viewmodel.read_calendar;

public enum ReadEventType {
    READ_TIME,
    NOTE,
    RELEVANT,
    REVIEW,
    READ_DONE,
    CHECK_IN;

    /**
     * Built once from values() when the class loads. Ordinals follow declaration order.
     */
    private static final app.collect.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 $ENTRIES = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwww(values());

    public static app.collect.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 getEntries() {
        return $ENTRIES;
    }
}
