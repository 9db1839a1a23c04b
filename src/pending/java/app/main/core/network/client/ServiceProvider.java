/*
 * Lazily creates and caches one instance of each remote API interface, built from
 * HttpClientFactory clients. Every getter uses double-checked locking on the ServiceProvider class
 * lock, so concurrent first calls create one instance and later calls return the cached one
 * without locking. The server and flomo getters also create a base client stored in
 * HttpClientFactory, taking that class's lock while still holding this one, so here the two locks
 * are always taken in that order.
 */
package app.main.core.network.client;

import app.main.core.data.api.AccountApi;
import app.main.core.data.api.SyncApi;
import app.main.core.data.api.DefaultApi;
import app.main.core.data.api.ServerApi;
import app.main.core.data.api.UploadApi;
import app.main.core.data.api.SearchApi;
import app.main.core.data.api.FlomoApi;
import app.main.core.data.api.ConfigApi;
import app.main.core.data.api.StatsApi;

import android.app.Application;

public class ServiceProvider {
    /**
     * Volatile so that a thread reading a non-null field outside the lock sees a fully built
     * instance; the same holds for each field below.
     */
    public static volatile AccountApi accountApi;
    public static volatile DefaultApi defaultApi;
    public static volatile FlomoApi flomoApi;
    public static volatile SearchApi searchApi;
    public static volatile SyncApi syncApi;
    public static volatile StatsApi statsApi;
    public static volatile ConfigApi configApi;
    public static volatile app.main.core.data.api.AppApi appApi;
    public static volatile UploadApi uploadApi;
    public static volatile app.main.core.data.api.ShareApi shareApi;
    public static volatile ServerApi serverApi;
    public static volatile app.main.core.data.api.ExportApi exportApi;

    public static DefaultApi getDefaultApi() {
        // The unlocked check keeps the common path lock-free; the second check inside the lock
        // stops a thread that waited from creating a second instance.
        if (defaultApi == null) {
            synchronized (ServiceProvider.class) {
                if (defaultApi == null) {
                    defaultApi = HttpClientFactory.getDefault()
                            .create(DefaultApi.class);
                }
            }
        }
        return defaultApi;
    }

    public static ServerApi getServerApi() {
        if (serverApi == null) {
            synchronized (ServiceProvider.class) {
                if (serverApi == null) {
                    // The server client is shared and created on first use.
                    if (HttpClientFactory.serverClient == null) {
                        synchronized (HttpClientFactory.class) {
                            if (HttpClientFactory.serverClient == null) {
                                HttpClientFactory.serverClient = HttpClientFactory.build("https://api.reader.example/api/v1/",
                                        HttpClientFactory.getHttpClient());
                            }
                        }
                    }
                    serverApi = HttpClientFactory.serverClient.create(ServerApi.class);
                }
            }
        }
        return serverApi;
    }

    /**
     * The application argument matters only to the call that creates the instance; once appApi is
     * set, later calls return it whatever application they pass.
     */
    public static app.main.core.data.api.AppApi getAppApi(Application application) {
        if (appApi == null) {
            synchronized (ServiceProvider.class) {
                if (appApi == null) {
                    appApi = HttpClientFactory.forApplication(application)
                            .create(app.main.core.data.api.AppApi.class);
                }
            }
        }
        return appApi;
    }

    public static FlomoApi getFlomoApi() {
        if (flomoApi == null) {
            synchronized (ServiceProvider.class) {
                if (flomoApi == null) {
                    // The flomo client is shared and created on first use.
                    if (HttpClientFactory.flomoClient == null) {
                        synchronized (HttpClientFactory.class) {
                            if (HttpClientFactory.flomoClient == null) {
                                HttpClientFactory.flomoClient = HttpClientFactory.build("https://flomoapp.com/",
                                        HttpClientFactory.getHttpClient());
                            }
                        }
                    }
                    flomoApi = HttpClientFactory.flomoClient.create(FlomoApi.class);
                }
            }
        }
        return flomoApi;
    }
}
