/*
 * Builds a table once, when the class first loads. The table maps each TemporalKind ordinal to a
 * case number from 1 to 6, so a switch can branch on the table entry.
 */
package com.lorrovik.solnoro.ui.compose.temporal;

public abstract class PickerTypeSwitchMap {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$compose$temporal$TemporalPickerType;

    static {
        // The table is sized by the current constant count, so any constant not listed reads 0.
        // Each catch leaves a slot unset if that constant is absent at run time.
        int[] map = new int[TemporalKind.values().length];
        try {
            map[TemporalKind.YearMonth.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TemporalKind.Date.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[TemporalKind.DateTimeMinute.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[TemporalKind.DateTimeSecond.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[TemporalKind.ClockTime.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[TemporalKind.DurationMinute.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$ui$compose$temporal$TemporalPickerType = map;
    }
}
