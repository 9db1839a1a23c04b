/*
 * Binds and releases MainActivity's four view fields: the constructor looks up each required view
 * by id in the source view, which defaults to the window's decor view, and unbind sets the fields
 * back to null. unbind works once; a second call finds the target already cleared and throws
 * IllegalStateException.
 */
package com.lorrovik.solnoro.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.lorrovik.solnoro.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view is of
    // another type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEditToolbar = Utils.findRequiredViewAsType(source, R.id.edit_toolbar, "field 'mEditToolbar'", Toolbar.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mNav = Utils.findRequiredViewAsType(source, R.id.nav, "field 'mNav'", NavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEditToolbar = null;
    target.mDrawerLayout = null;
    target.mNav = null;
  }
}
