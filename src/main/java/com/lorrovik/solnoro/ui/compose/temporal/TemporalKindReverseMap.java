/*
 * Switch lookup table from TemporalKind ordinals with its own numbering: DurationMinute 1,
 * ClockTime 2, YearMonth 3, Date 4, DateTimeSecond 5, DateTimeMinute 6. For example, ClockTime is
 * ordinal 4, so slot 4 holds 2.
 */
package com.lorrovik.solnoro.ui.compose.temporal;

public abstract class TemporalKindReverseMap {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$compose$temporal$TemporalKind;

    static {
        int[] iArr = new int[TemporalKind.values().length];
        // Case numbers follow the order of these stores, not the ordinals. A constant missing at
        // run time is caught and keeps 0.
        try {
            iArr[TemporalKind.DurationMinute.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TemporalKind.ClockTime.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TemporalKind.YearMonth.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TemporalKind.Date.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TemporalKind.DateTimeSecond.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TemporalKind.DateTimeMinute.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$ui$compose$temporal$TemporalKind = iArr;
    }
}
