/*
 * Supplies the activity's default ViewModel provider factory on demand, reading it from the
 * activity on each invoke rather than at construction.
 */
package com.lorrovik.solnoro.ui.data.activity;

import kotlin.jvm.functions.Function0;

public final class LifeWeekImportFactoryProvider implements Function0 {
    public final LifeWeekImportActivity activity;

    public LifeWeekImportFactoryProvider(LifeWeekImportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
