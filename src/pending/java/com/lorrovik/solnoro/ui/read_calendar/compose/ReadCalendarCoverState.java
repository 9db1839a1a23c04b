package com.lorrovik.solnoro.ui.read_calendar.compose;

/**
 * Reordering these constants changes their ordinals and the order of values().
 */
public enum ReadCalendarCoverState {
    IDLE,
    ENTERING,
    STEADY,
    EXITING;

    /**
     * Built once when the class loads, and every call returns that same object.
     */
    private static final app.collect.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 $ENTRIES = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwww(values());

    public static app.collect.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 getEntries() {
        return $ENTRIES;
    }
}
