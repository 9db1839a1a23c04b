/*
 * Bundles six no-argument actions for ReadTimingSettingActivity into one Function0, picked by
 * $r8$classId. The actions fetch the activity's TimingSettingViewModel, dispatch a back press, and
 * toggle or clear the countdown and repeat flags on that view model.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import androidx.lifecycle.ViewModelProviders;
import com.lorrovik.solnoro.viewmodel.setting.TimingSettingViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ReadTimingSettingActions implements Function0 {
    public final int $r8$classId;
    public final ReadTimingSettingActivity this$0;

    public ReadTimingSettingActions(ReadTimingSettingActivity readTimingSettingActivity, int i) {
        this.$r8$classId = i;
        this.this$0 = readTimingSettingActivity;
    }

    @Override
    public final Object invoke() {
        ReadTimingSettingActivity readTimingSettingActivity = this.this$0;
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                // ViewModelProviders scopes the instance to the activity, so repeated calls return
                // the same view model rather than a new one.
                return (TimingSettingViewModel) ViewModelProviders.of(readTimingSettingActivity).get(TimingSettingViewModel.class);
            case 1:
                readTimingSettingActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            case 2:
                // Reads the current flag, negates it and writes it back. The stored value must be
                // non-null because it is unboxed.
                readTimingSettingActivity.getViewModel().isCountdownEnabled.setValue(Boolean.valueOf(!((Boolean) readTimingSettingActivity.getViewModel().isCountdownEnabled.getValue()).booleanValue()));
                return unit;
            case 3:
                readTimingSettingActivity.getViewModel().isRepeatEnabled.setValue(Boolean.valueOf(!((Boolean) readTimingSettingActivity.getViewModel().isRepeatEnabled.getValue()).booleanValue()));
                return unit;
            case 4:
                readTimingSettingActivity.getViewModel().isCountdownEnabled.setValue(Boolean.FALSE);
                return unit;
            // Id 5 and any id above 4 land here and clear the repeat flag.
            default:
                readTimingSettingActivity.getViewModel().isRepeatEnabled.setValue(Boolean.FALSE);
                return unit;
        }
    }

}
