/*
 * Builds lookup tables that turn enum ordinals into small case numbers, so a switch on ChartType
 * or CellSize can run on a fixed int instead of on ordinals that may shift.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import app.calendar2.ChartType;

public abstract class CalendarEnumSwitchMaps {
    public static final int[] $SwitchMap$calendar$ChartType;
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$read_calendar$compose$CellSize;

    static {
        // Each slot starts at 0. ACTIVITY_EVENT, HEATMAP and BOOK_COVER get 1, 2 and 3. A
        // NoSuchFieldError for a constant absent at runtime is swallowed, so the other entries
        // still load.
        int[] is = new int[ChartType.values().length];
        try {
            is[ChartType.ACTIVITY_EVENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChartType.HEATMAP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChartType.BOOK_COVER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$calendar$ChartType = is;
        // Only Micro is mapped, to 1. Every other CellSize stays 0, which a switch on this table
        // reads as matching no listed case.
        int[] is1 = new int[CellSize.values().length];
        try {
            is1[CellSize.Micro.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$ui$read_calendar$compose$CellSize = is1;
    }
}
