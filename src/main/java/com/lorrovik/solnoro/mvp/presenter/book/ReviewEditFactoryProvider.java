/*
 * Function0 that returns the held ReviewEditActivity's default ViewModel provider factory, read
 * from the activity at each invocation rather than stored.
 */
package com.lorrovik.solnoro.mvp.presenter.book;

import com.lorrovik.solnoro.ui.note.fragment.ReviewEditActivity;
import kotlin.jvm.functions.Function0;

public final class ReviewEditFactoryProvider implements Function0 {

    public final ReviewEditActivity activity;

    public ReviewEditFactoryProvider(ReviewEditActivity reviewEditActivity) {
        this.activity = reviewEditActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
