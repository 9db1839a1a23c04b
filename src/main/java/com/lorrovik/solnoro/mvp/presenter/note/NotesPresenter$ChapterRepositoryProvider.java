/*
 * Produces a ChapterRepository only when called, so a caller can hold the shared INSTANCE and
 * defer building the repository until it invokes it.
 */
package com.lorrovik.solnoro.mvp.presenter.note;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.lorrovik.web.repository.ChapterRepository;

import com.lorrovik.App;

public final class NotesPresenter$ChapterRepositoryProvider extends Lambda implements Function0 {
    public static final NotesPresenter$ChapterRepositoryProvider INSTANCE = new NotesPresenter$ChapterRepositoryProvider();

    public NotesPresenter$ChapterRepositoryProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Returns Object because Function0's invoke is untyped here; createChapterRepository gives
        // the typed result when called directly.
        return createChapterRepository();
    }

    public final ChapterRepository createChapterRepository() {
        return new ChapterRepository(App.AppComponentHolder.getContext());
    }
}
