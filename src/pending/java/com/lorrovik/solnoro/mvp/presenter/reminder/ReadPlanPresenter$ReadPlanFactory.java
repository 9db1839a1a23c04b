/*
 * Supplies a no-argument function that builds a new ReadPlanRepository from the application
 * instance on each invoke, shared through one static INSTANCE.
 */
package com.lorrovik.solnoro.mvp.presenter.reminder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import core.module.repository.reminder.ReadPlanRepository;

import com.lorrovik.App;

public final class ReadPlanPresenter$ReadPlanFactory extends Lambda implements Function0 {

    public static final ReadPlanPresenter$ReadPlanFactory INSTANCE;

    public final ReadPlanRepository createReadPlan() {
        // Each call builds a fresh repository; nothing is cached here.
        return new ReadPlanRepository(
                App.Companion.getInstance());
    }

    @Override
    public Object invoke() {
        return this.createReadPlan();
    }

    static {
        INSTANCE = new ReadPlanPresenter$ReadPlanFactory();
    }

    public ReadPlanPresenter$ReadPlanFactory() {
        // Arity zero matches the no-argument invoke that Function0 requires.
        super(0);
    }
}
