/*
 * Hands out PromptEditActivity's view model store or its default creation extras through a Kotlin
 * no-argument callback, picked by a selector fixed at construction.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import kotlin.jvm.functions.Function0;

public final class PromptEditStoreGetter implements Function0 {
    // 0 yields the view model store, anything else the default creation extras.
    public final int kind;
    public final PromptEditActivity activity;

    public PromptEditStoreGetter(PromptEditActivity promptEditActivity, int i) {
        this.kind = i;
        this.activity = promptEditActivity;
    }

    @Override
    public final Object invoke() {
        // Both values are read from the activity on each call. Any selector besides 0, negative
        // ones included, returns the extras.
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
