/*
 * Provides a no-argument function object that builds a new ReadReminderRepository over the app
 * database on each invocation. The static initializer creates the single shared INSTANCE, and
 * invoke simply forwards to create.
 */
package com.lorrovik.solnoro.mvp.presenter.reminder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.lorrovik.data.repository.ReadReminderRepository;

import com.lorrovik.App;

// Lazy initializer that builds the ReadPlanRepository from the app's database.
public final class ReadPlanEditPresenterFactory extends Lambda implements Function0 {
    public static final ReadPlanEditPresenterFactory INSTANCE;
    public ReadPlanEditPresenterFactory() {
        super(0);
    }
    static {
        ReadPlanEditPresenterFactory instance = new ReadPlanEditPresenterFactory();
        // Set once during class initialization, so every reference to INSTANCE sees the same
        // object.
        INSTANCE = instance;
    }
    public final ReadReminderRepository create() {
        // The database is fetched on each call rather than stored in a field.
        return new ReadReminderRepository(App.AppComponentHolder.database());
    }
    @Override
    public Object invoke() {
        return create();
    }
}
