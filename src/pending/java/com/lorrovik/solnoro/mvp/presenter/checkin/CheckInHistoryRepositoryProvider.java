/*
 * Kotlin zero-argument function object that builds a CheckInRepository from the API service held
 * by App.appComponent.
 */
package com.lorrovik.solnoro.mvp.presenter.checkin;

import com.lorrovik.App;

import wb.CheckInRepository;

/**
 * 提供 CheckInRepository 实例的 Function0 单例，传入 Lazy
 */
public final class CheckInHistoryRepositoryProvider extends kotlin.jvm.internal.Lambda<CheckInRepository> implements kotlin.jvm.functions.Function0<CheckInRepository> {
    public static final CheckInHistoryRepositoryProvider INSTANCE = new CheckInHistoryRepositoryProvider();

    public CheckInHistoryRepositoryProvider() {
        // Arity 0 matches Function0. Each invoke builds a new repository, so any sharing comes
        // from the caller caching the result.
        super(0);
    }

    @Override
    public final CheckInRepository invoke() {
        return new CheckInRepository(App.appComponent.getApiService());
    }
}
