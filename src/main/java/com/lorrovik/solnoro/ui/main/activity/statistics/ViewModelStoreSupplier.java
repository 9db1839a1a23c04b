/*
 * Wraps a StatisticsChartSettingActivity as a no-argument Kotlin function whose result depends on
 * the type code fixed at construction: 0 yields the activity's ViewModelStore, and any other value
 * yields its default ViewModel creation extras.
 */
package com.lorrovik.solnoro.ui.main.activity.statistics;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreSupplier implements Function0 {
    public final int type;
    public final StatisticsChartSettingActivity activity;

    public ViewModelStoreSupplier(StatisticsChartSettingActivity statisticsChartSettingActivity, int type) {
        this.type = type;
        this.activity = statisticsChartSettingActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
