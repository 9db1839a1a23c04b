/*
 * Builds, at class initialisation, an int table indexed by InsightFilter ordinal: All is 1,
 * WithInsight 2, WithoutInsight 3, and unfilled slots read 0.
 */
package com.lorrovik.solnoro.viewmodel.time;

/**
 * @desc InsightFilter 在 switch 语句中使用的序号映射
 */
public abstract class InsightFilterSwitchMap {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$viewmodel$time$ReadTimeFilter$InsightFilter;

    static {
        int[] ordinals = new int[ReadTimeFilter.InsightFilter.values().length];
        // Each try keeps a constant missing at run time from stopping the others being filled.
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
