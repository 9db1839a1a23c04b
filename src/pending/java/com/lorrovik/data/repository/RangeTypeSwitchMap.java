/*
 * Maps each RangeType ordinal to a branch number: TEXT to 1, WEREAD_RANGE to 2, NUMERIC to 3, NONE
 * to 4; any other constant stays 0.
 */
package com.lorrovik.data.repository;

/**
 * RangeType 枚举序号到 switch 分支的映射
 */
public abstract class RangeTypeSwitchMap {
    public static final int[] $SwitchMap$com$lorrovik$data$repository$RangeType;

    static {
        int[] ordinals = new int[RangeType.values().length];
        // Each assignment sits in its own try, so one missing constant leaves its slot at 0
        // without blocking the others.
        try {
            ordinals[RangeType.TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RangeType.WEREAD_RANGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RangeType.NUMERIC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RangeType.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$data$repository$RangeType = ordinals;
    }
}
