/*
 * Returns the read calendar activity's default view model provider factory on each invoke, asking
 * the activity at call time.
 */
package com.lorrovik.solnoro.ui.read_calendar;

public final class ReadCalendarFactorySupplier implements kotlin.jvm.functions.Function0 {
    public final ReadCalendarActivity activity;

    public ReadCalendarFactorySupplier(ReadCalendarActivity readCalendarActivity) {
        this.activity = readCalendarActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
