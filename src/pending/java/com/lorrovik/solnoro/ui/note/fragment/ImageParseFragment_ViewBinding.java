/*
 * Fills the view fields of ImageParseFragment from a root view by id, including the image,
 * preview, mask, parse button, bottom bar and drag message views. The constructor binds all nine
 * fields at once, and unbind nulls the same nine fields again. The two must be called in that
 * order, and unbind works only once per binding.
 */
package com.lorrovik.solnoro.ui.note.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorrovik.common.widget.CirclePreviewView;
import com.lorrovik.common.widget.MaskView;
import com.lorrovik.solnoro.R;

public class ImageParseFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it is set to null by unbind, which marks the binding as
   * cleared.
   */
  private ImageParseFragment target;

  @UiThread
  public ImageParseFragment_ViewBinding(ImageParseFragment target, View source) {
    this.target = target;

    // Each lookup requires its view to exist and to match the given type, and the quoted field
    // name identifies the failing field if it does not.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_text_img, "field 'mImageView'", ImageView.class);
    target.mTextImgContainer = Utils.findRequiredViewAsType(source, R.id.fl_text_img_container, "field 'mTextImgContainer'", FrameLayout.class);
    target.mCirclePreview = Utils.findRequiredViewAsType(source, R.id.circle_preview_view, "field 'mCirclePreview'", CirclePreviewView.class);
    target.mMaskView = Utils.findRequiredViewAsType(source, R.id.maskView, "field 'mMaskView'", MaskView.class);
    target.mRlPreview = Utils.findRequiredViewAsType(source, R.id.rl_bmp_preview, "field 'mRlPreview'", RelativeLayout.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'mContainer'", RelativeLayout.class);
    target.mFabStartParse = Utils.findRequiredViewAsType(source, R.id.fab_start_parse, "field 'mFabStartParse'", FloatingActionButton.class);
    target.mBottomAppBar = Utils.findRequiredViewAsType(source, R.id.bottom_App_bar, "field 'mBottomAppBar'", BottomAppBar.class);
    target.mTvDragMessage = Utils.findRequiredViewAsType(source, R.id.tv_drag_message, "field 'mTvDragMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageParseFragment target = this.target;
    // Clearing target before nulling the fields makes a second unbind call throw instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTextImgContainer = null;
    target.mCirclePreview = null;
    target.mMaskView = null;
    target.mRlPreview = null;
    target.mContainer = null;
    target.mFabStartParse = null;
    target.mBottomAppBar = null;
    target.mTvDragMessage = null;
  }
}
