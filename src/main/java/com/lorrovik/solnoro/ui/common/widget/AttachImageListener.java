package com.lorrovik.solnoro.ui.common.widget;

import com.lorrovik.common.model.vo.AttachImageModel;

import java.util.List;

/**
 * Receives attached-image events: a whole list set, a change at an index, an add, a remove and a
 * failed upload.
 */
public interface AttachImageListener {
    void onImagesSet(List images);

    void onImageChanged(int index, AttachImageModel image);

    void onImageAdded(AttachImageModel image);

    void onImageRemoved(AttachImageModel image);

    void onImageUploaded(AttachImageModel image);
}
