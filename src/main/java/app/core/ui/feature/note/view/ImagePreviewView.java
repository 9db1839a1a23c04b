package app.core.ui.feature.note.view;

import com.lorrovik.common.base.BaseView;

import com.lorrovik.solnoro.ui.data.activity.ImagePreviewActivity;

public interface ImagePreviewView extends BaseView {

    /**
     * The images and first position posted for ImagePreviewActivity, which its presenter hands on.
     */
    void showPreviewImages(ImagePreviewActivity.PreviewParams previewParams);

}
