/*
 * Provides a no-argument function object whose every call builds a new BookRepository over the
 * database from App.AppComponentHolder.database(); one shared instance is kept in INSTANCE.
 */
package com.lorrovik.solnoro.mvp.presenter.reminder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.lorrovik.data.repository.BookRepository;

import com.lorrovik.App;

// Lazy initializer that builds the BookRepository from the app's database.
public final class ReadPlanEditHelperFactory extends Lambda implements Function0 {
    public static final ReadPlanEditHelperFactory INSTANCE;
    public ReadPlanEditHelperFactory() {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
    }
    static {
        ReadPlanEditHelperFactory instance = new ReadPlanEditHelperFactory();
        INSTANCE = instance;
    }
    public final BookRepository create() {
        return new BookRepository(App.AppComponentHolder.database());
    }
    @Override
    public Object invoke() {
        // Delegates to create, so no repository is cached between calls.
        return create();
    }
}
