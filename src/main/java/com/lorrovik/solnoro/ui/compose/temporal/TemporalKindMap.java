/*
 * Switch lookup table from TemporalKind ordinals to case numbers 1 to 6, in the same declaration
 * order as TemporalKindAltMap. For example, YearMonth at ordinal 0 gets case 1.
 */
package com.lorrovik.solnoro.ui.compose.temporal;

public abstract class TemporalKindMap {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$compose$temporal$TemporalKind;

    static {
        int[] iArr = new int[TemporalKind.values().length];
        // The per-constant try keeps initialisation going when a constant is absent at run time.
        // That slot then stays 0 and matches no numbered case.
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
