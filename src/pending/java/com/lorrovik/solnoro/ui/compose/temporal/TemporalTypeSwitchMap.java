package com.lorrovik.solnoro.ui.compose.temporal;

public abstract class TemporalTypeSwitchMap {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$compose$temporal$TemporalType;

    static {
        // Indexed by TemporalType ordinal. A slot left at 0 means no case applies, and 1 through 6
        // pick the matching branch.
        int[] is = new int[TemporalType.values().length];
        try {
            // If a constant is missing at run time, it throws NoSuchFieldError. The catch leaves
            // that slot at 0 instead of failing class setup.
            is[TemporalType.YearMonth.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TemporalType.Date.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TemporalType.DateTimeMinute.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[TemporalType.DateTimeSecond.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[TemporalType.ClockTime.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[TemporalType.DurationMinute.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$ui$compose$temporal$TemporalType = is;
    }
}
