/*
 * Looks up each of the camera fragment's views by id and stores them in its fields, then clears
 * those fields on unbind. The constructor does every lookup at once, and unbind may run only once
 * per binding.
 */
package com.lorrovik.solnoro.ui.note.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrovik.common.widget.camera.AutoFitTextureView;
import com.lorrovik.common.widget.camera.FocusView;
import com.lorrovik.solnoro.R;

public class CameraFragment_ViewBinding implements Unbinder {
  private CameraFragment target;

  @UiThread
  public CameraFragment_ViewBinding(CameraFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or the view is not of the given
    // class. The quoted field name labels that error.
    target.mViewFinder = Utils.findRequiredViewAsType(source, R.id.view_finder, "field 'mViewFinder'", AutoFitTextureView.class);
    target.mIvTakePhoto = Utils.findRequiredViewAsType(source, R.id.iv_take_photo, "field 'mIvTakePhoto'", ImageView.class);
    target.mIvFlash = Utils.findRequiredViewAsType(source, R.id.iv_flash, "field 'mIvFlash'", ImageView.class);
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mFocusView = Utils.findRequiredViewAsType(source, R.id.focus_view, "field 'mFocusView'", FocusView.class);
    target.mIvImagePick = Utils.findRequiredViewAsType(source, R.id.iv_image_pick, "field 'mIvImagePick'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CameraFragment target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding holds no reference to the fragment
    // afterwards.
    this.target = null;

    target.mViewFinder = null;
    target.mIvTakePhoto = null;
    target.mIvFlash = null;
    target.mFlContainer = null;
    target.mToolbar = null;
    target.mFocusView = null;
    target.mIvImagePick = null;
  }
}
