/*
 * Binds the backup screen's toolbar from a root view into the activity and clears it again on
 * unbind.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrovik.solnoro.R;

public class BackupActivity_ViewBinding implements Unbinder {
  public BackupActivity target;

  public BackupActivity_ViewBinding(BackupActivity target, View source) {
    this.target = target;

    // Throws if R.id.toolbar is missing or is not a Toolbar, with the quoted field name in the
    // message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    BackupActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
