/*
 * Function0 that returns one of two ViewModel inputs from EditOrAddBookActivity, chosen by the
 * branch fixed at construction: the activity's ViewModelStore or its default creation extras.
 */
package com.lorrovik.solnoro.mvp.presenter.book;

import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity;
import kotlin.jvm.functions.Function0;

public final class EditOrAddBookStoreProvider implements Function0 {

    public final int branch;
    public final EditOrAddBookActivity activity;

    public EditOrAddBookStoreProvider(EditOrAddBookActivity editOrAddBookActivity, int i) {
        this.branch = i;
        this.activity = editOrAddBookActivity;
    }

    @Override
    public final Object invoke() {
        // Branch 0 gives the store; any other value, such as 1, falls to default and gives the
        // creation extras.
        switch (this.branch) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
