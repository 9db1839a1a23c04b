/*
 * Supplies the activity's default view model provider factory on each call, so the lookup waits
 * until a caller asks for it.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

import kotlin.jvm.functions.Function0;

public final class ActivityViewModelFactoryLambda implements Function0 {

    public final TagNoteListActivity activity;

    public ActivityViewModelFactoryLambda(TagNoteListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
