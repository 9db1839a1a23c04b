/*
 * Returns BookInfoActivity's default view model provider factory on each call, read from the
 * activity at call time.
 */
package com.lorrovik.solnoro.ui.book.activity;

import kotlin.jvm.functions.Function0;

public final class BookInfoViewModelFactory implements Function0 {

    private final BookInfoActivity contextRef;

    public BookInfoViewModelFactory(BookInfoActivity contextRef) {
        this.contextRef = contextRef;
    }

    @Override
    public final Object invoke() {
        return this.contextRef.getDefaultViewModelProviderFactory();
    }
}
