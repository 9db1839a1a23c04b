/*
 * Returns the activity's default ViewModel provider factory on each invocation, so code taking a
 * Kotlin Function0 can fetch it on demand.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryProvider implements Function0 {
    public final DesktopClientActivity activity;

    public ViewModelFactoryProvider(DesktopClientActivity desktopClientActivity) {
        this.activity = desktopClientActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
