/*
 * Builds, once at class load, an array from TimelineLoadState ordinals to case numbers 1 to 4 for
 * switch statements.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

/**
 * Maps each {@link TimelineLoadState} to its case index in switch statements.
 */
public abstract class TimelineUiStateSwitchMap {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$main$fragment$statistics$timeline$TimelineLoadState;

    static {
        // Sized to every constant present at run time; any constant without a mapping stays 0,
        // which matches no case.
        int[] is = new int[TimelineLoadState.values().length];
        // Each NoSuchFieldError is swallowed, so one missing constant leaves the rest still
        // mapped.
        try {
            is[TimelineLoadState.INITIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TimelineLoadState.LOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TimelineLoadState.EMPTY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[TimelineLoadState.CONTENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$ui$main$fragment$statistics$timeline$TimelineLoadState = is;
    }
}
