/*
 * Returns the daily reading activity's default view model provider factory on each invoke, asking
 * the activity at call time.
 */
package com.lorrovik.solnoro.ui.read_calendar;

public final class DailyReadingFactorySupplier implements kotlin.jvm.functions.Function0 {
    public final DailyReadingActivity activity;

    public DailyReadingFactorySupplier(DailyReadingActivity dailyReadingActivity) {
        this.activity = dailyReadingActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
