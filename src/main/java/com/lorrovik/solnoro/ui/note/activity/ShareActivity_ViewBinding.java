/*
 * Binds ShareActivity's four view fields to views found by id, and clears them again in unbind.
 * Each lookup is required, so a missing id or a wrong view type fails at bind time instead of
 * leaving a null field.
 */
package com.lorrovik.solnoro.ui.note.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrovik.solnoro.R;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // Without an explicit root, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target, View source) {
    this.target = target;

    target.mLlShareCardContainer = Utils.findRequiredViewAsType(source, R.id.ll_share_card_container, "field 'mLlShareCardContainer'", LinearLayout.class);
    target.mRvThemeList = Utils.findRequiredViewAsType(source, R.id.rv_theme_list, "field 'mRvThemeList'", RecyclerView.class);
    target.mTvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mTvShare'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.nsv_share_container, "field 'mScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    // Clearing the target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlShareCardContainer = null;
    target.mRvThemeList = null;
    target.mTvShare = null;
    target.mScrollView = null;
  }
}
