/*
 * Returns the share read calendar activity's default view model provider factory on each invoke,
 * asking the activity at call time.
 */
package com.lorrovik.solnoro.ui.read_calendar;

public final class ShareReadCalendarFactorySupplier implements kotlin.jvm.functions.Function0 {
    public final ShareReadCalendarActivity activity;

    public ShareReadCalendarFactorySupplier(ShareReadCalendarActivity shareReadCalendarActivity) {
        this.activity = shareReadCalendarActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
