// Members of LocalReaderApiSupplier that nothing calls; they need names that no file declares and stay out of the build.
package app.backup.ui;

import app.network2.AppUtils;
import com.lorrovik.data.repository.ServiceFactory;
import app.remote.SiYuanApi;

final class LocalReaderApiSupplierUnused {
    // The body for every kind but 0; no caller builds LocalReaderApiSupplier with it.
    static Object invoke(int kind) {
        switch (kind) {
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
