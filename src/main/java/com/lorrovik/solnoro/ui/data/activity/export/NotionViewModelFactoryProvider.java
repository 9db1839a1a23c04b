/*
 * Wraps the connection activity's default view-model factory in a Function0, fetching it anew each
 * time invoke runs instead of once at construction.
 */
package com.lorrovik.solnoro.ui.data.activity.export;

import kotlin.jvm.functions.Function0;

public final class NotionViewModelFactoryProvider implements Function0 {

    public final NotionConnectionActivity activity;

    public NotionViewModelFactoryProvider(NotionConnectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
