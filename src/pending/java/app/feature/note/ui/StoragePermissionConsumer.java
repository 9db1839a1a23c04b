/*
 * Wraps a PermissionActivity so that each Boolean an RxJava stream emits is passed, with that
 * activity, to PermissionActivity.handlePermissionResult.
 */
package app.feature.note.ui;

import com.lorrovik.solnoro.ui.PermissionActivity;


public final class StoragePermissionConsumer implements io.reactivex.functions.Consumer {

    public final PermissionActivity activity;

    public StoragePermissionConsumer(PermissionActivity permissionActivity) {
        this.activity = permissionActivity;
    }

    @Override
    public final void accept(Object obj) {
        // The cast throws ClassCastException unless the emitted item is a Boolean.
        PermissionActivity.handlePermissionResult(this.activity, (Boolean) obj);
    }
}
