/*
 * Two calendar layout constants, STACKED and GRID, with getEntries returning a Kotlin EnumEntries
 * list built once from values().
 */
package app.calendar2;

import kotlin.enums.EnumEntries;
import app.network2.AppUtils;

public enum CalendarLayout2 {
    STACKED,
    GRID;

    private static final EnumEntries<CalendarLayout2> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CalendarLayout2> getEntries() {
        return entries;
    }
}
