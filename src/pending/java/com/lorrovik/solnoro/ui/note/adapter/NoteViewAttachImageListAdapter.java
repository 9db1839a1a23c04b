/*
 * Binds attached images in the note view as square tiles. Once each image view is laid out, its
 * height is set to its width. The image is then loaded by path, and the placeholder and error
 * drawables are picked by the night mode read when the adapter was built.
 */
package com.lorrovik.solnoro.ui.note.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import app.core.common.data.model.AttachImage;
import app.core.common.image.ImageScaleType;
import app.core.common.loader.image.options.ImageLoadOptions;
import app.support.common.helper.util.AppUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrovik.BaseApplication;
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter;
import com.lorrovik.solnoro.R;

import java.util.List;

/**
 * 笔记查看页面中 附加图片列表的适配器
 *
 */
public class NoteViewAttachImageListAdapter extends MyBaseQuickAdapter {

    /**
     * Read once at construction, so a theme change afterwards keeps the old drawables until a new
     * adapter is created.
     */
    public final boolean isNightMode = AppUtils.isNightMode(BaseApplication.getContext());

    public NoteViewAttachImageListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        AttachImage image = (AttachImage) item;
        ImageView ivImage = (ImageView) helper.getView(R.id.iv_attach_image);
        // 图片高度与宽度保持一致
        ivImage.post(() -> {
            int width = ivImage.getWidth();
            ViewGroup.LayoutParams layoutParams = ivImage.getLayoutParams();
            layoutParams.height = width;
            ivImage.setLayoutParams(layoutParams);
        });
        AppUtils.loadImage(image.path, ivImage, ImageScaleType.FitCenter);
        ImageLoadOptions.Builder builder = new ImageLoadOptions.Builder(ivImage,
                image.path);
        builder.enabled = true;
        // Both drawables follow isNightMode, so a missing or failed image matches the current
        // theme.
        builder.placeholderResId = isNightMode ? R.drawable.ic_image_holder_night : R.drawable.ic_image_holder;
        builder.errorResId = isNightMode ? R.drawable.ic_image_error_night : R.drawable.ic_image_error;
        // The 400 by 400 request matches the square tile rather than the image's own aspect ratio.
        builder.size = new ImageLoadOptions.Size(400, 400);
        AppUtils.loadWithOptions(new ImageLoadOptions(builder));

    }

}
