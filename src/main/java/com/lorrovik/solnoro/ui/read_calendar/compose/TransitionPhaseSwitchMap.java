/*
 * Builds one lookup table from PaintTransitionState ordinals to case numbers: STAYING 1, ENTERING
 * 2 and EXITING 3, matching the TransitionPhase table in EnumSwitchMaps. A constant absent at run
 * time keeps slot 0 through the NoSuchFieldError catches.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

public abstract class TransitionPhaseSwitchMap {

    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$read_calendar$compose$TransitionPhase;

    static {
        int[] iArr = new int[PaintTransitionState.values().length];
        try {
            iArr[PaintTransitionState.STAYING.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PaintTransitionState.ENTERING.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PaintTransitionState.EXITING.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$lorrovik$solnoro$ui$read_calendar$compose$TransitionPhase = iArr;
    }
}
