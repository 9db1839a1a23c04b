/*
 * Maps each TimerState constant, by ordinal, to a switch index from 1 to 4. If a constant is
 * absent at runtime, NoSuchFieldError is caught and its slot stays at 0.
 */
package com.lorrovik.solnoro.mvp.presenter.time;

import com.lorrovik.common.helper.TimerState;

public abstract class TimingStateOrdinalMap {
    public static final int[] $SwitchMap$com$lorrovik$common$helper$TimerState;

    static {
        // The array is sized to the enum's current constant count, so any constant not listed here
        // maps to 0.
        int[] mapping = new int[TimerState.values().length];
        try {
            mapping[TimerState.RUNNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimerState.PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimerState.STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimerState.PREPARE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$common$helper$TimerState = mapping;
    }
}
