/*
 * Gives the index view or the description view a filled background whose corner radius is half the
 * view's height, which makes a pill shape. A which of 0 picks the index view, and any other value
 * picks the description view.
 */
package com.lorrovik.solnoro.ui.data.activity;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * 为视图设置圆角为高度一半的背景
 */
public final class ImageViewRoundBackground implements Runnable {
    public final int which;
    public final ImageViewActivity activity;

    public ImageViewRoundBackground(ImageViewActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int which = this.which;
        ImageViewActivity activity = this.activity;
        switch (which) {
            case 0:
                {
                    int index = ImageViewActivity.INITIAL_INDEX;
                    View view = activity.getBinding().indexView;
                    int color = activity.getColor(2131099703);
                    // The height is read when run() executes, so this must run after layout.
                    // Before layout the height is 0 and the corners stay square. Example: a view
                    // 40 px tall gets a radius of 20.
                    float f = activity.getBinding().indexView.getHeight() / 2.0F;
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setCornerRadius(f);
                    drawable.setColor(color);
                    view.setBackground(drawable);
                    return;
                }
            default:
                {
                    int index = ImageViewActivity.INITIAL_INDEX;
                    View view = activity.getBinding().descView;
                    int color = activity.getColor(2131099703);
                    float f = activity.getBinding().descView.getHeight() / 2.0F;
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setCornerRadius(f);
                    drawable.setColor(color);
                    view.setBackground(drawable);
                    return;
                }
        }
    }
}
