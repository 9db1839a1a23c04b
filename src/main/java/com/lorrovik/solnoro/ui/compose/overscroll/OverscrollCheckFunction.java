/*
 * Supplies one of four readings of a StretchOverscrollEffect, picked by index: a boolean for 0 and
 * 1, a value from ScrollStateCollectorKt.scrollValueOf for 2, and the current offset otherwise.
 * StretchOverscrollEffect hands indices 0 and 1 to derivedStateOf.
 */
package com.lorrovik.solnoro.ui.compose.overscroll;

import com.lorrovik.solnoro.ui.read_calendar.compose.ScrollStateCollectorKt;

public final class OverscrollCheckFunction implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final StretchOverscrollEffect effect;

    public OverscrollCheckFunction(StretchOverscrollEffect effect, int index) {
        this.index = index;
        this.effect = effect;
    }

    @Override
    public final Object invoke() {
        int i;
        switch (index) {
            // 0 and 1: whether the offset can still grow or shrink
            case 0:
                StretchOverscrollEffect e = effect;
                return e.offset.getIntValue() < e.maxOffset.getIntValue();
            case 1:
                return effect.offset.getIntValue() > 0;
            case 2:
                i = ScrollStateCollectorKt.scrollValueOf(effect);
                break;
            // Any index other than 0 to 2 lands here, negative ones included.
            default:
                i = effect.getOffset();
                break;
        }
        return i;
    }
}
