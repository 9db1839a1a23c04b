// Members of AppServiceFactory2 that nothing calls; they need classes no file declares and stay out of the build.
package com.lorrovik;

import com.lorrovik.solnoro.service.work.AppBackgroundBackupCoordinator;
import com.lorrovik.App.Companion;

final class AppServiceFactory2Unused {
    // The body for type 0 (the backup coordinator); the one caller, BookDatabase, builds type 1.
    static Object invoke(App app, int type) {
        switch (type) {
            case 0: {
                Companion appState = App.INSTANCE;
                return new AppBackgroundBackupCoordinator(app);
            }
            default:
                throw new IllegalArgumentException();
        }
    }
}
