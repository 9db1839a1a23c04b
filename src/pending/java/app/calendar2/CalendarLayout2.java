package app.calendar2;

import app.collect.TrackedList;
import app.network2.AppUtils;

public enum CalendarLayout2 {
    STACKED,
    GRID;

    /**
     * Holds STACKED then GRID and is built once at class load.
     */
    private static final TrackedList<CalendarLayout2> entries = AppUtils.enumEntries(values());

    public static TrackedList<CalendarLayout2> getEntries() {
        return entries;
    }
}
