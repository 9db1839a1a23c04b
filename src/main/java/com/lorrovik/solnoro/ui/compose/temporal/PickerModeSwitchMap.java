/*
 * Builds two static lookup tables once, at class initialization. Each table maps an enum
 * constant's ordinal to a small case number, so a switch over InputMode or TemporalKind can jump
 * on a fixed int. The two arrays share no state, and the class is never instantiated.
 */
package com.lorrovik.solnoro.ui.compose.temporal;

public abstract class PickerModeSwitchMap {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$compose$temporal$PickerMode;
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$compose$temporal$TemporalType;

    static {
        // The array has one slot per current InputMode constant, and any constant not listed below
        // keeps 0.
        int[] is = new int[InputMode.values().length];
        // If a constant is absent at run time, its NoSuchFieldError is swallowed and the next
        // entries still fill, so Picker gets 1 and Input gets 2 independently.
        try {
            is[InputMode.Picker.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[InputMode.Input.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$ui$compose$temporal$PickerMode = is;
        // Numbers the six listed TemporalKind constants 1 to 6 in this order, for example
        // YearMonth to 1 and DurationMinute to 6.
        int[] is1 = new int[TemporalKind.values().length];
        try {
            is1[TemporalKind.YearMonth.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[TemporalKind.Date.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[TemporalKind.DateTimeMinute.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[TemporalKind.DateTimeSecond.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is1[TemporalKind.ClockTime.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is1[TemporalKind.DurationMinute.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$ui$compose$temporal$TemporalType = is1;
    }
}
