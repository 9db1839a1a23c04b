/*
 * Wraps construction of a BookRepository2 in a no-argument Kotlin function, with one shared
 * INSTANCE to pass wherever a Function0 provider is expected.
 */
package com.lorrovik.solnoro.mvp.presenter.note;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.lorrovik.data.repository.BookRepository2;

import com.lorrovik.App;

public final class NoteReviewSettingPresenter$BookRepository2Provider extends Lambda<BookRepository2> implements Function0<BookRepository2> {
    public static final NoteReviewSettingPresenter$BookRepository2Provider INSTANCE = new NoteReviewSettingPresenter$BookRepository2Provider();

    public NoteReviewSettingPresenter$BookRepository2Provider() {
        super(0);
    }

    public final BookRepository2 invoke() {
        // Each call builds a new repository from the app component; nothing is cached here.
        return new BookRepository2(App.Companion.getAppComponent());
    }
}
