/*
 * Fills a table indexed by InsightFilter ordinal with 1 for All, 2 for WithInsight and 3 for
 * WithoutInsight, so switches over the filter keep fixed case numbers.
 */
package com.lorrovik.solnoro.ui.time.activity;

import com.lorrovik.solnoro.viewmodel.time.ReadingTimeRecordHistoryViewModel;

// Ordinal-to-case lookup table for switches over the insight filter.
public abstract class InsightModeMapping {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$viewmodel$time$ReadingTimeRecordHistoryViewModel$InsightFilter;

    static {
        // Any filter constant beyond these three keeps 0 and falls to a switch's default. A
        // constant missing at run time only skips its own assignment.
        int[] mapping = new int[ReadingTimeRecordHistoryViewModel.InsightFilter.values().length];
        try {
            mapping[ReadingTimeRecordHistoryViewModel.InsightFilter.All.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReadingTimeRecordHistoryViewModel.InsightFilter.WithInsight.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReadingTimeRecordHistoryViewModel.InsightFilter.WithoutInsight.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$viewmodel$time$ReadingTimeRecordHistoryViewModel$InsightFilter = mapping;
    }
}
