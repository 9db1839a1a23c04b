/*
 * Provides a no-argument function object that constructs a new FlomoApi from the app database
 * whenever it is invoked, exposed through the shared INSTANCE.
 */
package com.lorrovik.solnoro.mvp.presenter.note;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.data.local.repository.FlomoApi;

import com.lorrovik.App;

// Lazy initializer that builds the FlomoApi from the app's database.
public final class NotesPresenterFactory extends Lambda implements Function0 {
    public static final NotesPresenterFactory INSTANCE;
    public NotesPresenterFactory() {
        super(0);
    }
    static {
        NotesPresenterFactory instance = new NotesPresenterFactory();
        INSTANCE = instance;
    }
    public final FlomoApi create() {
        // The database is obtained at call time, not when INSTANCE is created, so
        // App.AppComponentHolder must be ready before the first invoke.
        return new FlomoApi(App.AppComponentHolder.database());
    }
    @Override
    public Object invoke() {
        return create();
    }
}
