/*
 * Each time it is invoked, returns either the activity's view model store (branch 0) or its
 * default view model creation extras (any other value), so both are read when the callback runs,
 * not when it is built.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import kotlin.jvm.functions.Function0;

public final class FloatingBallStoreProvider implements Function0 {
    // 0 supplies the view model store, anything else the creation extras.
    public final int branch;
    public final FloatingBallSettingActivity activity;

    public FloatingBallStoreProvider(FloatingBallSettingActivity activity, int i) {
        this.branch = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
