/*
 * Function0 that reads either the ViewModelStore or the default CreationExtras from a
 * RelevantEditActivity. The index fixed at construction picks which one, and the value is fetched
 * from the activity on every invoke call, not cached. Any index other than 0, negatives included,
 * yields the CreationExtras.
 */
package com.lorrovik.solnoro.mvp.presenter.note;

import com.lorrovik.solnoro.ui.note.fragment.RelevantEditActivity;
import kotlin.jvm.functions.Function0;

public final class RelevantEditStoreProvider implements Function0 {
    public final int index;
    public final RelevantEditActivity activity;

    public RelevantEditStoreProvider(RelevantEditActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    // 0：提供 ViewModelStore；其他：提供默认的 CreationExtras
    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
