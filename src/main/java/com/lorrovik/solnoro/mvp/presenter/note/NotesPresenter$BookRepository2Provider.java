/*
 * Supplies a BookRepository2 on demand as a zero-argument Kotlin function: callers invoke the
 * shared INSTANCE, and each invocation builds a new repository from the application context.
 */
package com.lorrovik.solnoro.mvp.presenter.note;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.lorrovik.data.repository.BookRepository2;

import com.lorrovik.App;

public final class NotesPresenter$BookRepository2Provider extends Lambda implements Function0 {
    public static final NotesPresenter$BookRepository2Provider INSTANCE = new NotesPresenter$BookRepository2Provider();

    public NotesPresenter$BookRepository2Provider() {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
    }

    @Override
    public Object invoke() {
        return createBookRepository2();
    }

    public final BookRepository2 createBookRepository2() {
        return new BookRepository2(App.AppComponentHolder.getContext());
    }
}
