/*
 * Returns the daily reading book activity's default view model provider factory each time it is
 * invoked, reading it from the activity at call time.
 */
package com.lorrovik.solnoro.ui.read_calendar;

public final class DailyReadingBookFactorySupplier implements kotlin.jvm.functions.Function0 {
    public final DailyReadingBookActivity activity;

    public DailyReadingBookFactorySupplier(DailyReadingBookActivity dailyReadingBookActivity) {
        this.activity = dailyReadingBookActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
