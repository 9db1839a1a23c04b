/*
 * Applies the timing choice in one map entry's key to the ReadTimingSettingActivity view model,
 * then always calls the stored callback. Negative keys are stored as the timing way, zero selects
 * a fixed value, and positive keys change nothing.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import com.lorrovik.solnoro.viewmodel.setting.ReadTimingSettingViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReadTimingLambda implements Function0 {
    public final Map.Entry entry;
    public final ReadTimingSettingActivity activity;
    public final Function0 callback;

    public ReadTimingLambda(ReadTimingSettingActivity readTimingSettingActivity, Map.Entry entry, Function0 function0) {
        this.entry = entry;
        this.activity = readTimingSettingActivity;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        Map.Entry entry = this.entry;
        // Positive keys fall through both checks, so an entry with key 5 only triggers the
        // callback.
        if (((Number) entry.getKey()).intValue() >= 0) {
            // A key of zero selects a timing of 3600
            if (((Number) entry.getKey()).intValue() == 0) {
                int i = ReadTimingSettingActivity.$stable;
                ReadTimingSettingViewModel viewModel = this.activity.getViewModel();
                viewModel.getReadSetting().setTimingWay(3600);
                viewModel.timingWay.setValue(3600);
                viewModel.timingDuration.setValue(3600);
            }
        } else {
            // A negative key such as -2 is written both to the read setting and to timingWay,
            // while timingDuration keeps its previous value.
            int i2 = ReadTimingSettingActivity.$stable;
            ReadTimingSettingViewModel viewModel = this.activity.getViewModel();
            int intValue = ((Number) entry.getKey()).intValue();
            viewModel.getReadSetting().setTimingWay(intValue);
            viewModel.timingWay.setValue(Integer.valueOf(intValue));
        }
        // This runs after either branch, so the caller hears back even when nothing was changed.
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
