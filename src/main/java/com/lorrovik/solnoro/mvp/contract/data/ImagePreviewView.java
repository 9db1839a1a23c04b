package com.lorrovik.solnoro.mvp.contract.data;

import com.lorrovik.common.base.BaseView;

import com.lorrovik.solnoro.ui.data.activity.ImagePreviewActivity;

/** The view of ImagePreviewActivity, as the activity and its presenter name it: the one member they call. */
public interface ImagePreviewView extends BaseView {

    /**
     * The images and first position posted for ImagePreviewActivity, which its presenter hands on.
     */
    void showPreviewImages(ImagePreviewActivity.PreviewParams previewParams);

}
