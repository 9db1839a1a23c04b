/*
 * Wraps a PermissionActivity so that running this task calls PermissionActivity.handleDeferredTask
 * on it, for posting to a Handler or Executor.
 */
package app.feature.note.ui;

import com.lorrovik.solnoro.ui.PermissionActivity;

public final class StyleApplyRunnable implements Runnable {

    public final PermissionActivity activity;

    public StyleApplyRunnable(PermissionActivity permissionActivity) {
        this.activity = permissionActivity;
    }

    @Override
    public final void run() {
        PermissionActivity.handleDeferredTask(this.activity);
    }
}
