/*
 * Binds the three views of ImagePreviewActivity by id into its public fields and clears them on
 * unbind. findRequiredViewAsType fails when a view is missing or of another type, and the field
 * name passed to it appears in that error. A second unbind throws, because target is already null.
 */
package com.lorrovik.solnoro.ui.data.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrovik.solnoro.R;

/**
 * <pre>
 *     desc   : ImagePreviewActivity的视图绑定类实现
 *     @see   : ImagePreviewActivity
 * </pre>
 */
public class ImagePreviewActivity_ViewBinding implements Unbinder {

    /**
     * Null after unbind; it also serves as the flag that detects a repeated unbind.
     */
    public ImagePreviewActivity target;

    public ImagePreviewActivity_ViewBinding(ImagePreviewActivity target, View view) {
        this.target = target;
        target.viewPagerPreviewImages = Utils.findRequiredViewAsType(view, R.id.vp_preview_images, "field 'viewPagerPreviewImages'", ViewPager.class);
        target.tvCurrentPostion = Utils.findRequiredViewAsType(view, R.id.tv_curr_pos, "field 'tvCurrentPostion'", TextView.class);
        target.ivDownload = Utils.findRequiredViewAsType(view, R.id.iv_file_download, "field 'ivDownload'", ImageView.class);
    }

    @Override
    public void unbind() {
        ImagePreviewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeat call hits the check above.
        this.target = null;
        target.viewPagerPreviewImages = null;
        target.tvCurrentPostion = null;
        target.ivDownload = null;
    }

}
