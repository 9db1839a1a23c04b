/*
 * Builds an int table once at class load, indexed by ReadCalendarDisplayMode ordinal, that gives
 * OPEN 1, EXPAND 2 and STACK 3; unset slots stay 0.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

// Maps display modes to the case labels used by switch statements.
public abstract class ReadCalendarSwitchMap {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$read_calendar$compose$ReadCalendarDisplayMode;

    static {
        int[] map = new int[ReadCalendarDisplayMode.values().length];
        // Each write is guarded, so a constant that the loaded enum lacks leaves its slot at 0
        // instead of failing class initialization.
        try {
            map[ReadCalendarDisplayMode.OPEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReadCalendarDisplayMode.EXPAND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReadCalendarDisplayMode.STACK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$ui$read_calendar$compose$ReadCalendarDisplayMode = map;
    }
}
