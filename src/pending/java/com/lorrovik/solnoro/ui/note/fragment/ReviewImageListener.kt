/*
 * Keeps the edited review's images in step with the attach-image widget. Add, remove and bulk-set
 * events rewrite originalReview.images, refresh the presenter data, then save the draft. Tapping
 * an uploaded image opens a preview, and a finished upload shows a toast.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.common.model.vo.AttachImageModel
import com.lorrovik.common.model.vo.ReviewImage
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.common.widget.AttachImageListener
import com.lorrovik.solnoro.ui.data.activity.showImagePreview

class ReviewImageListener(private val activity: ReviewEditActivity) : AttachImageListener {

    override fun onImageAdded(image: AttachImageModel) {
        // The whole widget list is re-read instead of using the added image, and only ReviewImage
        // entries are kept. Three images of which one has another type leave two.
        activity.viewModel.originalReview.images = activity.binding.attachImageView
            .getImages()
            .filterIsInstance<ReviewImage>()
        activity.refreshPresenterData()
        activity.saveDraft()
    }

    override fun onImageChanged(
        previousPosition: Int,
        currentImage: AttachImageModel,
    ) {
        // A preview opens only for a successful upload. It starts at previousPosition within the
        // remote paths of every widget image, whatever their upload status.
        if (currentImage.status === AttachImageModel.UploadStatus.SUCCESS) {
            // 以所有图片的远程地址打开预览
            showImagePreview(
                activity.context,
                previousPosition,
                activity.binding.attachImageView.getImages().map { it.remoteImagePath },
            )
        }
    }

    override fun onImageRemoved(image: AttachImageModel) {
        activity.viewModel.originalReview.images = activity.binding.attachImageView
            .getImages()
            .filterIsInstance<ReviewImage>()
        activity.refreshPresenterData()
        activity.saveDraft()
    }

    override fun onImageUploaded(image: AttachImageModel) {
        activity.showToast(activity.context.getString(R.string.hint_upload_image_success))
    }

    override fun onImagesSet(images: List<AttachImageModel>) {
        // The supplied list is used instead of re-reading the widget. The safe cast inside
        // mapNotNull drops non-ReviewImage items.
        activity.viewModel.originalReview.images = images.mapNotNull { image ->
            image as? ReviewImage
        }
        activity.refreshPresenterData()
        activity.saveDraft()
    }
}
