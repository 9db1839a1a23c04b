/*
 * Maps each OverscrollOrientation ordinal to a fixed case number, Vertical 1 and Horizontal 2, for
 * switch statements to branch on.
 */
package com.lorrovik.solnoro.ui.compose.overscroll;

public abstract class OrientationSwitchMap {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$compose$overscroll$OverscrollOrientation;

    static {
        int[] map = new int[OverscrollOrientation.values().length];
        // If a constant is missing at run time, its slot stays 0 rather than failing class setup.
        try {
            map[OverscrollOrientation.Vertical.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[OverscrollOrientation.Horizontal.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$ui$compose$overscroll$OverscrollOrientation = map;
    }
}
