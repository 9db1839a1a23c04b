/*
 * Supplies a OneNoteApi client backed by one shared Retrofit instance. The constructor builds the
 * Retrofit for the Graph base URL and the API proxy only while their static slots are empty, so
 * later holders reuse them. The token starts empty and callers may assign it.
 */
package com.lorrovik.data.repository;

import app.network2.AppUtils;
import app.network2.RetrofitProvider;
import api.onenote.OneNoteApi;

public final class GraphApiHolder {

    public GraphApiHolder() {
        // lazily creates the shared Graph API service with double-checked locking
        if (AppUtils.oneNoteApi == null) {
            synchronized (AppUtils.class) {
                // Rechecked under the lock because another thread may have filled the slot between
                // the outer check and taking the monitor.
                if (AppUtils.oneNoteApi == null) {
                    if (RetrofitProvider.graphRetrofit == null) {
                        synchronized (RetrofitProvider.class) {
                            if (RetrofitProvider.graphRetrofit == null) {
                                RetrofitProvider.graphRetrofit = RetrofitProvider.createRetrofit("https://graph.microsoft.com/",
                                        RetrofitProvider.createHttpClient());
                            }
                        }
                    }
                    // An existing Retrofit instance is reused, so a new one with its HTTP client
                    // is built only while that slot is empty.
                    AppUtils.oneNoteApi = (OneNoteApi) RetrofitProvider.graphRetrofit.create(OneNoteApi.class);
                }
            }
        }
        client = AppUtils.oneNoteApi;
        token = "";
    }

    public final OneNoteApi client;
    public String token;
}
