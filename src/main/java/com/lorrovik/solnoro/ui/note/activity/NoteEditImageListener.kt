/*
 * Keeps the note editor's attached-image list in step with its image widget. On each set, add or
 * remove event, and only while the note is editable, it copies the widget's AttachImage entries
 * into editNote, recomputes the unsaved-changes flag and calls syncDraft. Tapping an image whose
 * upload succeeded opens a preview instead.
 */
package com.lorrovik.solnoro.ui.note.activity

import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.animation.DecelerateInterpolator
import com.lorrovik.common.model.vo.AttachImage
import com.lorrovik.common.model.vo.AttachImageModel
import com.lorrovik.solnoro.ui.common.widget.AttachImageListener
import com.lorrovik.solnoro.ui.data.activity.showImagePreview

class NoteEditImageListener(
    private val activity: NoteEditActivity,
) : AttachImageListener {

    override fun onImagesSet(images: List<*>) {
        if (!activity.viewModel.isEditable) return
        // filterIsInstance keeps only AttachImage entries, and toMutableList stores a new list
        // rather than the widget's own.
        activity.viewModel.editNote.attachImages = activity.binding.attachImages.images.filterIsInstance<AttachImage>().toMutableList()
        activity.viewModel.unsavedChanges.value = activity.notePresenter.hasUnsavedChanges()
        activity.syncDraft()
    }

    override fun onImageChanged(i: Int, attachImage: AttachImageModel) {
        // Only images that finished uploading can be previewed
        if (attachImage.status == AttachImageModel.UploadStatus.SUCCESS) {
            // Index i selects from paths built from the widget's images in the same order, so the
            // preview opens on the tapped image.
            showImagePreview(
                activity, i, activity.binding.attachImages.images.map { it.getRemoteImagePath() }
            )
        }
    }

    override fun onImageAdded(image: AttachImageModel) {
        if (!activity.viewModel.isEditable) return
        activity.viewModel.editNote.attachImages = activity.binding.attachImages.images.filterIsInstance<AttachImage>().toMutableList()
        activity.viewModel.unsavedChanges.value = activity.notePresenter.hasUnsavedChanges()
        activity.syncDraft()
    }

    override fun onImageRemoved(attachImage: AttachImageModel) {
        if (!activity.viewModel.isEditable) return
        // When no images remain, beginDelayedTransition records the current layout so the next
        // layout pass animates over 300 ms with deceleration.
        if (activity.binding.attachImages.images.isEmpty()) {
            val transition = AutoTransition()
            transition.interpolator = DecelerateInterpolator()
            transition.duration = 300
            TransitionManager.beginDelayedTransition(activity.binding.contentLayout, transition)
        }
        activity.viewModel.editNote.attachImages = activity.binding.attachImages.images.filterIsInstance<AttachImage>().toMutableList()
        activity.viewModel.unsavedChanges.value = activity.notePresenter.hasUnsavedChanges()
        activity.syncDraft()
    }

    /**
     * A finished upload changes nothing in the note, so nothing is done here.
     */
    override fun onImageUploaded(image: AttachImageModel) {
    }
}
