/*
 * Maps each TouchAction ordinal to a fixed case number for switch statements: DOWN 1, MOVE 2, UP
 * 3, CANCEL 4, OTHER 5.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

/**
 * Ordinal lookup table used by switches over {@link TouchAction}.
 */
public abstract class TouchActionSwitchMap {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$main$fragment$statistics$timeline$TouchAction;

    static {
        // Sized from values() so every ordinal has a slot; unassigned slots stay 0, which no case
        // uses.
        int[] map = new int[TouchAction.values().length];
        // A NoSuchFieldError for an absent constant is swallowed so class setup still finishes.
        try {
            map[TouchAction.DOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TouchAction.MOVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[TouchAction.UP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[TouchAction.CANCEL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[TouchAction.OTHER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$ui$main$fragment$statistics$timeline$TouchAction = map;
    }
}
