/*
 * Supplies PromptEditActivity's default view model provider factory as a Kotlin no-argument
 * callback, reading it from the activity on each call instead of keeping a copy.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import kotlin.jvm.functions.Function0;

public final class PromptEditFactoryGetter implements Function0 {
    public final PromptEditActivity activity;

    public PromptEditFactoryGetter(PromptEditActivity promptEditActivity) {
        this.activity = promptEditActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
