/*
 * A zero-argument Kotlin function object that yields a new BookCategoryRepository over the
 * application database on each invoke. It mirrors the book repository provider; INSTANCE is
 * shared, but the public constructor also allows separate instances.
 */
package com.lorrovik.solnoro.mvp.presenter.data;

import data.repository.BookCategoryRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.lorrovik.App;

/**
 * Supplies the category repository for ImportSSFPresenter.
 */
public final class ImportSSFPresenterProvider extends Lambda<BookCategoryRepository>
        implements Function0<BookCategoryRepository> {
    public static final ImportSSFPresenterProvider INSTANCE = new ImportSSFPresenterProvider();

    public ImportSSFPresenterProvider() {
        super(0);
    }

    public final BookCategoryRepository createCategoryRepository() {
        // Fetches the database from App's component holder at call time rather than at
        // construction.
        return new BookCategoryRepository(App.AppComponentHolder.database());
    }

    @Override
    public BookCategoryRepository invoke() {
        return createCategoryRepository();
    }


}
