/*
 * Click listener that passes the clicked view, with the activity captured at construction, to the
 * static PermissionActivity.requestPermissions.
 */
package app.feature.note.ui;

import android.view.View;

import com.lorrovik.solnoro.ui.PermissionActivity;

public final class PermissionClickListener implements View.OnClickListener {
    public final PermissionActivity activity;

    public PermissionClickListener(PermissionActivity permissionActivity) {
        this.activity = permissionActivity;
    }

    @Override
    public final void onClick(View view) {
        PermissionActivity.requestPermissions(this.activity, view);
    }
}
