/*
 * Builds two switch lookup tables at class load. The first maps TemporalKind ordinals to cases 1
 * to 6 in declaration order. The second maps DurationUnit ordinals, with Minute as 1 and Second as
 * 2. Each store is wrapped in a try, so a constant absent at run time leaves its slot at 0 rather
 * than aborting initialisation.
 */
package com.lorrovik.solnoro.ui.compose.temporal;

public abstract class TemporalKindUnitMap {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$compose$temporal$TemporalKind;
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$compose$temporal$TimePrecision;

    static {
        // Sized by the constant count, so every TemporalKind ordinal has a slot, and any slot left
        // unset stays 0.
        int[] iArr = new int[TemporalKind.values().length];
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
        // Sized by DurationUnit.values(), so any other precision constant keeps 0 and matches no
        // numbered case.
        int[] iArr2 = new int[DurationUnit.values().length];
        try {
            // A switch reading this table sends Minute to case 1 and Second to case 2, whatever
            // their ordinals are.
            iArr2[DurationUnit.Minute.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[DurationUnit.Second.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$ui$compose$temporal$TimePrecision = iArr2;
    }
}
