package com.lorrovik.solnoro.ui.note.adapter;

import android.widget.ImageView;

import app.core.common.data.model.AttachImage;
import app.core.common.image.ImageScaleType;
import app.support.common.helper.util.AppUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter;
import com.lorrovik.solnoro.R;

import java.util.List;

/**
 * Shows each attached image by loading its path into the item's image view, scaled to fit and
 * centered.
 */
public class AttachImageListAdapter extends MyBaseQuickAdapter {
    public AttachImageListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // The list is raw, so any item that is not an AttachImage makes this cast throw.
        AttachImage image = (AttachImage) item;
        ImageView ivImage = (ImageView) helper.getView(R.id.iv_attach_image);
        AppUtils.loadImage(image.path, ivImage, ImageScaleType.FitCenter);
    }
}
