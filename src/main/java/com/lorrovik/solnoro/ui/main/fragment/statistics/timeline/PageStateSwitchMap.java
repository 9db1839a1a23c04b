/*
 * Builds an array indexed by PageState ordinal that maps CONTENT, EMPTY, INITIAL and LOADING to
 * case numbers 1 to 4, filled once when the class initialises.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

public abstract class PageStateSwitchMap {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$main$fragment$statistics$timeline$PageState;

    static {
        int[] map = new int[PageState.values().length];
        // Each store has its own try, so a constant missing at run time leaves its slot at 0
        // instead of failing initialisation.
        try {
            map[PageState.CONTENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PageState.EMPTY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[PageState.INITIAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[PageState.LOADING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$ui$main$fragment$statistics$timeline$PageState = map;
    }
}
