/*
 * Builds a BookRepository from the application component as a zero-argument Kotlin function. The
 * presenter passes the shared INSTANCE to a lazy delegate, so the repository is only created when
 * that value is first read.
 */
package com.lorrovik.solnoro.mvp.presenter.widget;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import com.lorrovik.solnoro.mvp.model.repository.BookRepository;

import com.lorrovik.App;

public final class NoteWidgetSettingPresenter$RepositoryFactory extends Lambda implements Function0 {
    public static final NoteWidgetSettingPresenter$RepositoryFactory INSTANCE;

    public NoteWidgetSettingPresenter$RepositoryFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Each call builds a new repository. The lazy delegate is what keeps this to a single
        // build.
        return this.create();
    }

    public final BookRepository create() {
        return new BookRepository(App.AppComponentHolder.getAppComponent());
    }

    static {
        INSTANCE = new NoteWidgetSettingPresenter$RepositoryFactory();
    }
}
