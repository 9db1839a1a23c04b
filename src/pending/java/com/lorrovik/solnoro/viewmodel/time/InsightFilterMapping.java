/*
 * Maps each InsightFilter ordinal to a switch case number, built once at class load: All gets 1,
 * WithInsight 2, WithoutInsight 3, and any other slot stays 0.
 */
package com.lorrovik.solnoro.viewmodel.time;

/**
 * @desc InsightFilter 在 switch 语句中使用的序号映射
 */
public abstract class InsightFilterMapping {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$viewmodel$time$ReadTimeFilter$InsightFilter;

    static {
        int[] ordinals = new int[ReadTimeFilter.InsightFilter.values().length];
        // If a constant is absent at run time, NoSuchFieldError is caught, so its slot stays 0.
        try {
            ordinals[ReadTimeFilter.InsightFilter.All.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ReadTimeFilter.InsightFilter.WithInsight.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ReadTimeFilter.InsightFilter.WithoutInsight.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$viewmodel$time$ReadTimeFilter$InsightFilter = ordinals;
    }
}
