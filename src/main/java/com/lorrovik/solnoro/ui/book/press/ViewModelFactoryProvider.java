/*
 * Returns the activity's default view-model provider factory when invoked, so the factory is read
 * lazily from the activity passed at construction.
 */
package com.lorrovik.solnoro.ui.book.press;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryProvider implements Function0 {
    public final PressManagementActivity activity;

    public ViewModelFactoryProvider(PressManagementActivity pressManagementActivity) {
        this.activity = pressManagementActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
