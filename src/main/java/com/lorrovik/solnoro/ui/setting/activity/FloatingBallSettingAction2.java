/*
 * A no-argument callback for the floating ball settings activity whose action depends on which
 * constructor built it. The activity-first constructor reloads the floating ball settings through
 * the activity's setting view model and then runs the block. The block-first constructor runs the
 * block and then calls startMatisse on the activity with 1, a string resource and true. Both paths
 * return Unit.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.network2.StringResources;

public final class FloatingBallSettingAction2 implements Function0 {
    // Selects which action invoke() runs; set by the constructor used.
    public final int branch;
    public final FloatingBallSettingActivity activity;
    public final Function0 block;

    /**
     * Only the argument order tells the two constructors apart; passing the activity first selects
     * branch 0.
     */
    public FloatingBallSettingAction2(FloatingBallSettingActivity activity, Function0 block) {
        this.branch = 0;
        this.activity = activity;
        this.block = block;
    }

    public FloatingBallSettingAction2(Function0 block, FloatingBallSettingActivity activity) {
        this.branch = 1;
        this.block = block;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.branch;
        Unit unit = Unit.INSTANCE;
        Function0 block = this.block;
        switch (i) {
            case 0: {
                int i2 = FloatingBallSettingActivity.defaultFlags;
                activity.getSettingViewModel().loadFloatingBallSettings();
                block.invoke();
                return unit;
            }
            default: {
                int i2 = FloatingBallSettingActivity.defaultFlags;
                block.invoke();
                String string = StringResources.getString(2131888799);
                FloatingBallSettingActivity activity = this.activity;
                com.lorrovik.common.utils.extensions.StartMatisseLambdaKt.startMatisse(activity, 1, string, true);
                return unit;
            }
        }
    }
}
