/*
 * Builds two lookup tables, indexed by enum ordinal, that turn ChartType and TimeOfDay constants
 * into small case numbers for switch statements. Both arrays are created and filled once, in the
 * static initializer.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import app.calendar2.ChartType;
import app.calendar2.TimeOfDay;

// when 分支按枚举序号查表用的映射
public abstract class ComposeSwitchMaps {
    /**
     * Indexed by ChartType ordinal: HEATMAP gives 1, ACTIVITY_EVENT 2, BOOK_COVER 3, and any other
     * constant 0.
     */
    public static final int[] $SwitchMap$calendar$ChartType;
    public static final int[] $SwitchMap$calendar$TimeOfDay;

    static {
        // Sized from values(), so every ordinal is a valid index. A slot left untouched stays 0,
        // which no case number uses.
        int[] chartTypeMap = new int[ChartType.values().length];
        // Each try catches NoSuchFieldError, so a constant missing at run time leaves its slot 0
        // instead of failing class initialization.
        try {
            chartTypeMap[ChartType.HEATMAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            chartTypeMap[ChartType.ACTIVITY_EVENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            chartTypeMap[ChartType.BOOK_COVER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$calendar$ChartType = chartTypeMap;
        int[] timeOfDayMap = new int[TimeOfDay.values().length];
        try {
            timeOfDayMap[TimeOfDay.MORNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            timeOfDayMap[TimeOfDay.AFTERNOON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            timeOfDayMap[TimeOfDay.EVENING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            timeOfDayMap[TimeOfDay.LATE_NIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$calendar$TimeOfDay = timeOfDayMap;
    }
}
