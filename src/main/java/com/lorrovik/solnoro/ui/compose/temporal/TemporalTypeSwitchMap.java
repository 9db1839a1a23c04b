/*
 * Holds one static table, filled once at class load, that maps each listed TemporalKind ordinal to
 * case number 1 to 6. It has the same entries as the second table in PickerModeSwitchMap but is a
 * separate array.
 */
package com.lorrovik.solnoro.ui.compose.temporal;

public abstract class TemporalTypeSwitchMap {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$compose$temporal$TemporalType;

    static {
        // Constants left unlisted keep 0, and a constant missing at run time is skipped without
        // stopping initialization.
        int[] is = new int[TemporalKind.values().length];
        try {
            is[TemporalKind.YearMonth.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TemporalKind.Date.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TemporalKind.DateTimeMinute.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[TemporalKind.DateTimeSecond.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[TemporalKind.ClockTime.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[TemporalKind.DurationMinute.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$ui$compose$temporal$TemporalType = is;
    }
}
