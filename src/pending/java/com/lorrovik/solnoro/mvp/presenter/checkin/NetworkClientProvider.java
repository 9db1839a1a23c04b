/*
 * Zero-argument Kotlin function object whose invoke builds a NetworkClient over the API service
 * from App.appComponent.
 */
package com.lorrovik.solnoro.mvp.presenter.checkin;

import com.lorrovik.App;

import wb.NetworkClient;

/**
 * 提供 NetworkClient 实例的 Function0 单例，传入 Lazy
 */
public final class NetworkClientProvider extends kotlin.jvm.internal.Lambda<NetworkClient> implements kotlin.jvm.functions.Function0<NetworkClient> {
    public static final NetworkClientProvider INSTANCE = new NetworkClientProvider();

    public NetworkClientProvider() {
        super(0);
    }

    @Override
    public final NetworkClient invoke() {
        // Creates a fresh client on every call, and App.appComponent must already be initialised
        // when this runs.
        return new NetworkClient(App.appComponent.getApiService());
    }
}
