/*
 * Unlike the other views here, this extends IBaseView; its callbacks show an image item, save a
 * file and confirm a save.
 */
package app.core.ui.feature.note.view;

import app.core.common.mvp.base.IBaseView;

import com.lorrovik.solnoro.ui.data.activity.ImageViewActivity;

import java.io.File;

public interface ImagePreviewView extends IBaseView {

    void showSaveSuccess();

    void showImage(ImageViewActivity.ImageItem image);

    void saveImage(File file);

}
