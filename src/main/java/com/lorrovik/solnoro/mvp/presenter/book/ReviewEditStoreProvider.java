/*
 * Function0 supplying ReviewEditActivity's ViewModelStore or its default ViewModel creation
 * extras, depending on the branch given to the constructor.
 */
package com.lorrovik.solnoro.mvp.presenter.book;

import com.lorrovik.solnoro.ui.note.fragment.ReviewEditActivity;
import kotlin.jvm.functions.Function0;

public final class ReviewEditStoreProvider implements Function0 {

    public final int branch;
    public final ReviewEditActivity activity;

    public ReviewEditStoreProvider(ReviewEditActivity reviewEditActivity, int i) {
        this.branch = i;
        this.activity = reviewEditActivity;
    }

    @Override
    public final Object invoke() {
        // Only branch 0 selects the store; every other value, for example 1 or -1, returns the
        // creation extras.
        switch (this.branch) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
