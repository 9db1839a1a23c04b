/*
 * Lookup table from TimerState ordinals to small case numbers, used when switching over
 * TimerState.
 */
package com.lorrovik.solnoro.ui.time.fragment;

import com.lorrovik.common.helper.TimerState;

/**
 * Maps TimerState ordinals to the case indices used by switch statements over TimerState.
 */
public abstract class TimingStateSwitchMap {
    public static final int[] $SwitchMap$com$lorrovik$common$helper$TimerState;

    static {
        // The array is sized by values().length so every ordinal is a valid index. Unlisted states
        // stay 0, which falls to the default case.
        int[] iArr = new int[TimerState.values().length];
        $SwitchMap$com$lorrovik$common$helper$TimerState = iArr;
        // A NoSuchFieldError for a missing constant is swallowed and leaves that slot at 0. For
        // example, PAUSE maps to case 1.
        try {
            iArr[TimerState.PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$lorrovik$common$helper$TimerState[TimerState.STOP.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$com$lorrovik$common$helper$TimerState[TimerState.RUNNING.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$com$lorrovik$common$helper$TimerState[TimerState.PREPARE.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
    }
}
