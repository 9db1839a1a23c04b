/*
 * Wraps construction of a BookRepository in a no-argument Kotlin function whose shared INSTANCE
 * can serve wherever a Function0 provider is wanted.
 */
package com.lorrovik.solnoro.mvp.presenter.note;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.lorrovik.data.repository.BookRepository;

import com.lorrovik.App;

public final class NoteReviewSettingPresenter$BookRepositoryProvider extends Lambda<BookRepository> implements Function0<BookRepository> {
    public static final NoteReviewSettingPresenter$BookRepositoryProvider INSTANCE = new NoteReviewSettingPresenter$BookRepositoryProvider();

    public NoteReviewSettingPresenter$BookRepositoryProvider() {
        // Arity 0 tells the Lambda base that invoke takes no arguments, matching Function0.
        super(0);
    }

    public final BookRepository invoke() {
        return new BookRepository(App.Companion.getAppComponent());
    }
}
