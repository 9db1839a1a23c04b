/*
 * Keeps the note's attached image list in step with the attachment view. On add, remove or bulk
 * set, it rebuilds the list from the view's current images, keeping only AttachImage entries,
 * instead of using the single image passed in. Tapping an uploaded image opens a preview at its
 * index, built from the remote paths of every image in the view.
 */
package com.lorrovik.solnoro.ui.note.activity

import com.lorrovik.common.model.vo.AttachImage
import com.lorrovik.common.model.vo.AttachImageModel
import com.lorrovik.solnoro.ui.common.widget.AttachImageListener
import com.lorrovik.solnoro.ui.data.activity.ImageViewActivity
import com.lorrovik.solnoro.ui.data.activity.showImagePreview

class NotesImageListener(
    val activity: NotesMergeActivity
) : AttachImageListener {

    override fun onImageAdded(image: AttachImageModel) {
        activity.viewModel.note.attachImages = activity.binding.attachImageView.images
            .mapNotNull { it as? AttachImage }
            .Sssssssss()
    }

    override fun onImageRemoved(image: AttachImageModel) {
        activity.viewModel.note.attachImages = activity.binding.attachImageView.images
            .mapNotNull { it as? AttachImage }
            .Sssssssss()
    }

    override fun onImageUploaded(image: AttachImageModel) {}

    override fun onImageChanged(index: Int, image: AttachImageModel) {
        // Images whose upload status is not SUCCESS open no preview.
        if (image.status != AttachImageModel.UploadStatus.SUCCESS) return
        // The index is passed through unchanged, so it refers to the view's full image list and
        // not to the filtered note list.
        ImageViewActivity.showImagePreview(
            context = activity.context,
            index = index,
            imagePathList = activity.binding.attachImageView.images.map { it.remoteImagePath }
        )
    }

    override fun onImagesSet(images: List<AttachImageModel>) {
        activity.viewModel.note.attachImages = activity.binding.attachImageView.images
            .mapNotNull { it as? AttachImage }
            .Sssssssss()
    }
}
