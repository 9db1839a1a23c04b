/*
 * Returns either the daily reading activity's view model store or its default creation extras,
 * chosen by the variant fixed at construction. Each invoke asks the activity anew.
 */
package com.lorrovik.solnoro.ui.read_calendar;

public final class DailyReadingStoreSupplier implements kotlin.jvm.functions.Function0 {
    // 0 supplies the view model store, anything else the default creation extras
    public final int variant;
    public final DailyReadingActivity activity;

    public DailyReadingStoreSupplier(DailyReadingActivity dailyReadingActivity, int i) {
        this.variant = i;
        this.activity = dailyReadingActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.activity.getViewModelStore();
            // Any variant other than 0, including negatives, lands here.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
