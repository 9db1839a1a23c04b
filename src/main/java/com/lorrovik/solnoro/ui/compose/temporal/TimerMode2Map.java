/*
 * Maps TimerMode2 ordinals to switch case numbers: ReadingDuration gives 1 and Countdown gives 2.
 * Any other constant keeps 0 and matches no numbered case, and each try keeps setup going if a
 * constant is missing at run time.
 */
package com.lorrovik.solnoro.ui.compose.temporal;

public abstract class TimerMode2Map {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$compose$temporal$TimerType;

    static {
        int[] iArr = new int[TimerMode2.values().length];
        try {
            iArr[TimerMode2.ReadingDuration.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TimerMode2.Countdown.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$ui$compose$temporal$TimerType = iArr;
    }
}
