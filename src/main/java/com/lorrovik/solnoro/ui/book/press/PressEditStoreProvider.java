/*
 * Wraps a PressEditActivity as a no-argument Kotlin function whose result depends on a case number
 * fixed at construction: case 0 returns its view model store, and any other case returns its
 * default view model creation extras.
 */
package com.lorrovik.solnoro.ui.book.press;

import androidx.lifecycle.ViewModelStore;

public final class PressEditStoreProvider implements kotlin.jvm.functions.Function0 {

    public final /* synthetic */ int caseId;

    public final PressEditActivity activity;

    public /* synthetic */ PressEditStoreProvider(PressEditActivity activity, int id) {
        this.caseId = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Any id other than 0, including negatives, falls to the creation-extras branch.
        switch (this.caseId) {
            case 0:
                ViewModelStore viewModelStore = this.activity.getViewModelStore();
                return viewModelStore;
            default:
                PressEditActivity activity = this.activity;
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
