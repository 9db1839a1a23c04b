/*
 * Maps each TrailingIconMode constant's ordinal to a fixed case number from 1 to 3 for switch
 * dispatch, and any slot left unassigned stays 0.
 */
package com.lorrovik.solnoro.ui.compose.components;

public abstract class StateSwitchMap {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$compose$components$TrailingIconMode;

    static {
        int[] iArr = new int[TrailingIconMode.values().length];
        // Each NoSuchFieldError is swallowed, so a constant missing at runtime leaves its slot at
        // 0 without failing class setup.
        try {
            iArr[TrailingIconMode.IdleTrailing.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TrailingIconMode.ClearButton.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TrailingIconMode.None.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$lorrovik$solnoro$ui$compose$components$TrailingIconMode = iArr;
    }
}
