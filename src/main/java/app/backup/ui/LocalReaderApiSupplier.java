/*
 * Produces a value on demand through Provider.invoke(), chosen by the kind fixed at construction.
 * Kind 0 returns the settings helper built from the application context, and any other kind
 * returns null. A static accessor also creates one shared SiYuan API client on first use and
 * returns that same client afterwards.
 */
package app.backup.ui;

import com.lorrovik.App;
import com.lorrovik.solnoro.ui.backup.activity.RemoteBackupStrategyActivity;

import com.lorrovik.common.helper.setting.SpSettingHelper;

import app.function.Provider;
import app.network2.AppUtils;
import app.network2.RetrofitProvider;
import app.remote.SiYuanApi;

public final class LocalReaderApiSupplier implements Provider {
    // Selects which value invoke() produces.
    public final int kind;

    public LocalReaderApiSupplier(int i) {
        this.kind = i;
    }

    /**
     * The shared SiYuan API client, made once (AppUtils.siYuanApi) on the kernel's loopback address;
     * the calls name their full URLs.
     */
    public static SiYuanApi getSiYuanApi() {
        // Holding the AppUtils.class lock across the null check and the assignment means that
        // simultaneous first callers create only one client.
        synchronized (AppUtils.class) {
            if (AppUtils.siYuanApi == null) {
                AppUtils.siYuanApi = RetrofitProvider.createRetrofit("http://127.0.0.1:6806/",
                        RetrofitProvider.createHttpClient()).create(SiYuanApi.class);
            }
            return AppUtils.siYuanApi;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                int companion = RemoteBackupStrategyActivity.$stable;
                return (SpSettingHelper) SpSettingHelper.Companion.getInstance(App.INSTANCE.getAppContext());
            }
        }
        return null;
    }
}
