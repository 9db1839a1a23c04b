/*
 * Function0 that returns the held EditOrAddBookActivity's default ViewModel provider factory, read
 * from the activity each time it is invoked rather than stored at construction.
 */
package com.lorrovik.solnoro.mvp.presenter.book;

import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity;
import kotlin.jvm.functions.Function0;

public final class EditOrAddBookFactoryProvider implements Function0 {

    public final EditOrAddBookActivity activity;

    public EditOrAddBookFactoryProvider(EditOrAddBookActivity editOrAddBookActivity) {
        this.activity = editOrAddBookActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
