/*
 * Builds a table once, when the class loads, indexed by TimerState ordinal with the same numbering
 * as ReadTimerStateMapA: RUNNING 1, PAUSE 2, STOP 3, PREPARE 4, and 0 for every other ordinal.
 */
package com.lorrovik.solnoro.service;

import com.lorrovik.common.helper.TimerState;

/**
 * {@link TimerState} 的 ordinal 到 switch 分支序号的映射。
 */
public abstract class ReadTimerStateMapC {
    public static final int[] $SwitchMap$com$lorrovik$common$helper$ReadTimerState;

    static {
        int[] map = new int[TimerState.values().length];
        // Each store has its own try, so one constant missing at run time leaves the others
        // filled.
        try {
            map[TimerState.RUNNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TimerState.PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[TimerState.STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[TimerState.PREPARE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$common$helper$ReadTimerState = map;
    }
}
