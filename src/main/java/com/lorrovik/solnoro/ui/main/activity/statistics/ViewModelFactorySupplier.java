/*
 * Supplies, each time it is invoked, the default ViewModel factory of the
 * StatisticsChartSettingActivity it was built with, as a no-argument Kotlin function.
 */
package com.lorrovik.solnoro.ui.main.activity.statistics;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactorySupplier implements Function0 {
    public final StatisticsChartSettingActivity activity;

    public ViewModelFactorySupplier(StatisticsChartSettingActivity statisticsChartSettingActivity) {
        this.activity = statisticsChartSettingActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
