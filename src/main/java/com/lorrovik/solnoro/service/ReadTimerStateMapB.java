/*
 * Builds a table once, when the class loads, indexed by TimerState ordinal: PREPARE 1, RUNNING 2,
 * PAUSE 3, and 0 for every other ordinal.
 */
package com.lorrovik.solnoro.service;

import com.lorrovik.common.helper.TimerState;

/**
 * {@link TimerState} 的 ordinal 到 switch 分支序号的映射。
 */
public abstract class ReadTimerStateMapB {
    public static final int[] $SwitchMap$com$lorrovik$common$helper$ReadTimerState;

    static {
        // Sized to the full constant count so that every ordinal is a valid index.
        int[] map = new int[TimerState.values().length];
        try {
            map[TimerState.PREPARE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TimerState.RUNNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[TimerState.PAUSE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$common$helper$ReadTimerState = map;
    }
}
