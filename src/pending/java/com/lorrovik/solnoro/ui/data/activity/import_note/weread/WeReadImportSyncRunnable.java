/*
 * A Runnable that checks whether authActivity is logged in and, only then, starts a sync on
 * importActivity with the AuthSession.State captured at construction and both boolean flags set to
 * true; when not logged in, run returns with no side effects.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.weread;

import account.AuthSession;

public final class WeReadImportSyncRunnable implements Runnable {
    public final WeReadImportAuthActivity authActivity;
    public final AuthSession.State authState;
    public final WeReadImportAuthActivity importActivity;

    public WeReadImportSyncRunnable(WeReadImportAuthActivity weReadImportAuthActivity, WeReadImportAuthActivity weReadImportAuthActivity2, AuthSession.State state) {
        this.authActivity = weReadImportAuthActivity;
        this.importActivity = weReadImportAuthActivity2;
        this.authState = state;
    }

    @Override
    public final void run() {
        int i = WeReadImportAuthActivity.$stable;
        if (!this.authActivity.isLoggedIn()) {
            return;
        }
        // The state passed here is the object captured when the Runnable was built, not one looked
        // up at run time.
        this.importActivity.startSync(this.authState, true, true);
    }
}
