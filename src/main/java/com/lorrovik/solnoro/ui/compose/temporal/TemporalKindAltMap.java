/*
 * Lookup table that turns a TemporalKind ordinal into a fixed switch case number, numbered 1 to 6
 * in declaration order. For example, Date has ordinal 1, so slot 1 holds 2.
 */
package com.lorrovik.solnoro.ui.compose.temporal;

public abstract class TemporalKindAltMap {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$compose$temporal$TemporalKind;

    static {
        int[] iArr = new int[TemporalKind.values().length];
        // Each store sits in its own try, so a constant missing at run time leaves its slot at 0
        // instead of failing class setup. A slot of 0 matches no numbered case.
        try {
            iArr[TemporalKind.YearMonth.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TemporalKind.Date.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TemporalKind.DateTimeMinute.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TemporalKind.DateTimeSecond.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TemporalKind.ClockTime.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TemporalKind.DurationMinute.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$ui$compose$temporal$TemporalKind = iArr;
    }
}
