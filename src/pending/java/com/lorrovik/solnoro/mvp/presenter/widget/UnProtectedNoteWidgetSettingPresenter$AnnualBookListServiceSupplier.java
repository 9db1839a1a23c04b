/*
 * Exposes a no-argument Kotlin Function0 that builds an AnnualBookListService over
 * App.Companion.getDatabase(). Callers hold the shared INSTANCE and call invoke(), which delegates
 * to create().
 */
package com.lorrovik.solnoro.mvp.presenter.widget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import data.repository.AnnualBookListService;

import com.lorrovik.App;

/** Supplies an annual book list service backed by the app database. */
public final class UnProtectedNoteWidgetSettingPresenter$AnnualBookListServiceSupplier extends Lambda<Object> implements Function0<Object> {
    public static final UnProtectedNoteWidgetSettingPresenter$AnnualBookListServiceSupplier INSTANCE = new UnProtectedNoteWidgetSettingPresenter$AnnualBookListServiceSupplier();

    public UnProtectedNoteWidgetSettingPresenter$AnnualBookListServiceSupplier() {
        // Declares arity 0 to match Function0.
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return create();
    }

    /**
     * Each call builds a new service object. The database is looked up on every call, not captured
     * when the class loads.
     */
    public final AnnualBookListService create() {
        return new AnnualBookListService(App.Companion.getDatabase());
    }
}
