/*
 * Supplies the default ViewModel provider factory of a held ApiImportActivity on demand, asking
 * the activity again on each invoke rather than caching the result.
 */
package com.lorrovik.solnoro.ui.data.activity;

// Wrapper class for a captured lambda:
// () -> activity.getDefaultViewModelProviderFactory()
public final class ActivityDefaultFactoryProvider implements kotlin.jvm.functions.Function0 {
    public final ApiImportActivity activity2;

    public ActivityDefaultFactoryProvider(ApiImportActivity activity) {
        this.activity2 = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity2.getDefaultViewModelProviderFactory();
    }
}
