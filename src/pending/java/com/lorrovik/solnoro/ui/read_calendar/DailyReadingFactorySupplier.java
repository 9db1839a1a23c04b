package com.lorrovik.solnoro.ui.read_calendar;

/**
 * Supplies the activity's default view model factory, fetched anew on every call.
 */
public final class DailyReadingFactorySupplier implements functions.Provider {
    public final DailyReadingActivity activity;

    public DailyReadingFactorySupplier(DailyReadingActivity dailyReadingActivity) {
        this.activity = dailyReadingActivity;
    }

    @Override // functions.Provider
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
