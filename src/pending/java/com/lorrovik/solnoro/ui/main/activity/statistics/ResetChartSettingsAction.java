/*
 * Runs one of two actions for StatisticsChartSettingActivity, chosen by the type code given at
 * construction. Type 0 acts as a back press through the activity's back dispatcher. Any other
 * value restores the default chart list: it replaces the ViewModel's chart items in place, saves
 * them, then shows a short toast only when the message resource resolves to a non-empty string.
 * Each path returns Unit.
 */
package com.lorrovik.solnoro.ui.main.activity.statistics;

import android.widget.Toast;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.lorrovik.common.utils.StringUtils;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.network2.StringResources;
import app.statistics.ChartSettingsViewModel;

public final class ResetChartSettingsAction implements Function0 {
    public final int type;
    public final StatisticsChartSettingActivity activity;

    public ResetChartSettingsAction(StatisticsChartSettingActivity statisticsChartSettingActivity, int type) {
        this.type = type;
        this.activity = statisticsChartSettingActivity;
    }

    @Override
    public final Object invoke() {
        int action = this.type;
        Unit unit = Unit.INSTANCE;
        StatisticsChartSettingActivity statisticsChartSettingActivity = this.activity;
        switch (action) {
            case 0:
                int initMarker = StatisticsChartSettingActivity.classInitMarker;
                statisticsChartSettingActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            default:
                int resetInitMarker = StatisticsChartSettingActivity.classInitMarker;
                ChartSettingsViewModel chartSettingsViewModel = (ChartSettingsViewModel) statisticsChartSettingActivity.viewModelDelegate.getValue();
                SnapshotStateList chartItems = chartSettingsViewModel.chartItems;
                // Clearing first means the list ends up holding exactly the defaults, with no
                // duplicates of items that were already present.
                chartItems.clear();
                chartItems.addAll((Collection) ChartSettingsViewModel.defaultChartItems());
                // Saved after the list is rebuilt, so the stored items match what is shown.
                chartSettingsViewModel.saveChartItems();
                String message = StringResources.getString(2131886695);
                if (!StringUtils.isNotEmpty(message)) {
                    return unit;
                }
                // Duration 0 is Toast.LENGTH_SHORT, and the application context is used to show
                // it.
                Toast.makeText(statisticsChartSettingActivity.getApplicationContext(), message, 0).show();
                return unit;
        }
    }
}
