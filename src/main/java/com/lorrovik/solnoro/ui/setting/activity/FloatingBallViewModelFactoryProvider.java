/*
 * Returns the floating ball settings activity's default view model provider factory on each
 * invocation, so the factory is read when the callback runs rather than when it is built.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import kotlin.jvm.functions.Function0;

public final class FloatingBallViewModelFactoryProvider implements Function0 {
    public final FloatingBallSettingActivity activity;

    public FloatingBallViewModelFactoryProvider(FloatingBallSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
