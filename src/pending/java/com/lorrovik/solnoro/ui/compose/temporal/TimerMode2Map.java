package com.lorrovik.solnoro.ui.compose.temporal;

/**
 * Only ReadingDuration (1) and Countdown (2) are numbered; any other TimerType keeps 0.
 */
public abstract class TimerMode2Map {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$compose$temporal$TimerType;

    static {
        int[] iArr = new int[TimerType.values().length];
        try {
            iArr[TimerType.ReadingDuration.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TimerType.Countdown.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$ui$compose$temporal$TimerType = iArr;
    }
}
