/*
 * Exposes a no-argument Kotlin Function0 that builds a BookRepository from
 * App.Companion.getDatabase(). Callers use the shared INSTANCE and call invoke(), which hands off
 * to create().
 */
package com.lorrovik.solnoro.mvp.presenter.widget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.lorrovik.data.repository.BookRepository;

import com.lorrovik.App;

/** Supplies a book repository backed by the app database. */
public final class UnProtectedNoteWidgetSettingPresenter$BookRepositorySupplier extends Lambda<Object> implements Function0<Object> {
    public static final UnProtectedNoteWidgetSettingPresenter$BookRepositorySupplier INSTANCE = new UnProtectedNoteWidgetSettingPresenter$BookRepositorySupplier();

    public UnProtectedNoteWidgetSettingPresenter$BookRepositorySupplier() {
        // The arity of 0 matches the no-argument Function0 contract.
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return create();
    }

    /**
     * Each call constructs a fresh repository, so no two invocations share one repository object.
     */
    public final BookRepository create() {
        return new BookRepository(App.Companion.getDatabase());
    }
}
