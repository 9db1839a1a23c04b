/*
 * Assigns FileLoadActivity's toolbar, local-file row and manual link from the window's views, and
 * sets them back to null in unbind.
 */
package com.lorrovik.solnoro.ui.data.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrovik.solnoro.R;

public class FileLoadActivity_ViewBinding implements Unbinder {
  private FileLoadActivity target;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   */
  @UiThread
  public FileLoadActivity_ViewBinding(FileLoadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileLoadActivity_ViewBinding(FileLoadActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view's type does not match.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlChooseFromLocal = Utils.findRequiredViewAsType(source, R.id.ll_choose_from_local, "field 'mLlChooseFromLocal'", LinearLayout.class);
    target.mTvUserManual = Utils.findRequiredViewAsType(source, R.id.tv_user_manual, "field 'mTvUserManual'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileLoadActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mLlChooseFromLocal = null;
    target.mTvUserManual = null;
  }
}
