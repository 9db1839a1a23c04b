/*
 * Builds, once at class initialization, a table from CalendarViewMode ordinals to the fixed case
 * numbers 1 to 3. A switch reading this table branches on those numbers rather than on ordinals,
 * so reordering the enum changes only the index.
 */
package com.lorrovik.solnoro.viewmodel.read_calendar;

public abstract class CalendarModeSwitchMap {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$viewmodel$read_calendar$CalendarViewMode;

    static {
        int[] modeMap = new int[CalendarViewMode.values().length];
        try {
            modeMap[CalendarViewMode.YEAR_HEATMAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[CalendarViewMode.MONTH_EVENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[CalendarViewMode.MONTH_COVER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$viewmodel$read_calendar$CalendarViewMode = modeMap;
    }
}
