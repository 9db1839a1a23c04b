/*
 * A Runnable that asks authActivity whether it is logged in and, only when it is, calls
 * showAuth(false) on importActivity; when not logged in, run returns without doing anything.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.weread;

public final class WeReadImportFinishRunnable implements Runnable {
    public final WeReadImportAuthActivity authActivity;
    public final WeReadImportAuthActivity importActivity;

    public WeReadImportFinishRunnable(WeReadImportAuthActivity weReadImportAuthActivity, WeReadImportAuthActivity weReadImportAuthActivity2) {
        this.authActivity = weReadImportAuthActivity;
        this.importActivity = weReadImportAuthActivity2;
    }

    @Override
    public final void run() {
        int i = WeReadImportAuthActivity.$stable;
        if (!this.authActivity.isLoggedIn()) {
            return;
        }
        // The login check is made on the first reference and the call goes to the second, so the
        // two constructor arguments may be the same activity or two different ones.
        this.importActivity.showAuth(false);
    }
}
