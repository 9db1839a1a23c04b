package app.core.ui.feature.note.view;

import com.app.client.base.mvp.BaseView;

import com.lorrovik.solnoro.ui.data.activity.ImageViewActivity;

import java.io.File;

public interface ImagePreviewView extends BaseView {

    void showSaveSuccess();

    /**
     * The item type is nested in ImageViewActivity, tying this contract to that class.
     */
    void showImage(ImageViewActivity.ImageItem image);

    void saveImage(File file);

}
