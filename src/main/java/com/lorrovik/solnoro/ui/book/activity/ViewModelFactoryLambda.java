/*
 * Function0 that returns the activity's default ViewModelProvider.Factory on each call, for places
 * where a factory is supplied lazily.
 */
package com.lorrovik.solnoro.ui.book.activity;

public final class ViewModelFactoryLambda implements kotlin.jvm.functions.Function0 {

    public final BookSourceActivity activity;

    public ViewModelFactoryLambda(BookSourceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        androidx.lifecycle.ViewModelProvider.Factory it = activity.getDefaultViewModelProviderFactory();
        return it;
    }
}
