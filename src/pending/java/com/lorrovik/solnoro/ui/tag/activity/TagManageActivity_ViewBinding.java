/*
 * Looks up the toolbar, tag list and floating button of TagManageActivity by view ID and assigns
 * them to its fields. unbind clears those fields again.
 */
package com.lorrovik.solnoro.ui.tag.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorrovik.solnoro.R;

public class TagManageActivity_ViewBinding implements Unbinder {
  private TagManageActivity target;

  @UiThread
  public TagManageActivity_ViewBinding(TagManageActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TagManageActivity_ViewBinding(TagManageActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view has another type, and the quoted field
    // name appears in the error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRvTagList = Utils.findRequiredViewAsType(source, R.id.rv_tag_list, "field 'mRvTagList'", RecyclerView.class);
    target.mFabBtn = Utils.findRequiredViewAsType(source, R.id.fab_btn, "field 'mFabBtn'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagManageActivity target = this.target;
    // A second unbind call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRvTagList = null;
    target.mFabBtn = null;
  }
}
