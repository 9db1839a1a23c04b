/*
 * Maps each WeekMode ordinal to a small branch number: CLASSIC_WEEK to 1, CROSS_WEEK to 2, and any
 * other constant to 0.
 */
package com.lorrovik.data.repository;

import app.calendar2.WeekMode;

/**
 * WeekMode 枚举序号到 switch 分支的映射
 */
public abstract class WeekModeSwitchMap {
    public static final int[] $SwitchMap$calendar$WeekMode;

    static {
        int[] ordinals = new int[WeekMode.values().length];
        // If a constant is absent at run time, its slot stays 0 instead of failing class loading.
        try {
            ordinals[WeekMode.CLASSIC_WEEK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WeekMode.CROSS_WEEK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$calendar$WeekMode = ordinals;
    }
}
