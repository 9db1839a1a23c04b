/*
 * Two week modes carrying integer codes, CLASSIC_WEEK as 0 and CROSS_WEEK as 1.
 */
package app.calendar2;

import kotlin.enums.EnumEntries;
import app.network2.AppUtils;

public enum WeekMode {
    CLASSIC_WEEK(0),
    CROSS_WEEK(1);

    private static final EnumEntries<WeekMode> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final WeekModeCompanion Companion = new WeekModeCompanion();
    /**
     * The code is set once per constant and is held apart from ordinal(), though here the two
     * agree.
     */
    private final int value;

    public static EnumEntries<WeekMode> getEntries() {
        return entries;
    }

    private WeekMode(int j) {
        this.value = j;
    }

    public final int getValue() {
        return this.value;
    }
}
