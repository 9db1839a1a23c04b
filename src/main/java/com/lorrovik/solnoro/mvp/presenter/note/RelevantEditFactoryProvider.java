/*
 * Function0 that returns the default ViewModelProvider.Factory of the given RelevantEditActivity,
 * reading it from the activity on every invoke call instead of caching it.
 */
package com.lorrovik.solnoro.mvp.presenter.note;

import com.lorrovik.solnoro.ui.note.fragment.RelevantEditActivity;
import kotlin.jvm.functions.Function0;

public final class RelevantEditFactoryProvider implements Function0 {
    public final RelevantEditActivity activity;

    public RelevantEditFactoryProvider(RelevantEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
