package app.backup.ui;

import com.lorrovik.App;
import com.lorrovik.solnoro.ui.backup.activity.RemoteBackupStrategyActivity;

import app.network2.AppUtils;
import com.lorrovik.data.repository.ServiceFactory;
import app.remote.SiYuanApi;
import app.settings.PreferenceStore;

import app.function.Provider;

/**
 * Kind 0 returns the preference store; any other kind returns the shared API client.
 */
public final class LocalReaderApiSupplier implements Provider {
    // Selects which value invoke() produces.
    public final int kind;

    public LocalReaderApiSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                int companion = RemoteBackupStrategyActivity.INSTANCE;
                return (PreferenceStore) PreferenceStore.defaults.from(App.INSTANCE.getAppContext());
            }
            default:
                // Lazily creates the shared local API client with double-checked locking.
                if (AppUtils.siYuanApi == null) {
                    synchronized (AppUtils.class) {
                        if (AppUtils.siYuanApi == null) {
                            // The factory instance is set under its own lock, nested inside the
                            // AppUtils lock, so locks are always taken in that order.
                            if (ServiceFactory.localInstance == null) {
                                synchronized (ServiceFactory.class) {
                                    if (ServiceFactory.localInstance == null) {
                                        ServiceFactory.localInstance = ServiceFactory.build("http://127.0.0.1:6806/",
                                                ServiceFactory.newClient());
                                    }
                                }
                            }
                            // Made once and reused; the loopback base URL sends requests to a
                            // service on this device.
                            AppUtils.siYuanApi = (SiYuanApi) ServiceFactory.localInstance.create(SiYuanApi.class);
                        }
                    }
                }
                return AppUtils.siYuanApi;
        }
    }
}
