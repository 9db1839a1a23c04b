/*
 * Adapts the image preview to a callback that takes an image list and an index, opening the
 * preview from the host activity.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.fragment.app.FragmentActivity
import com.lorrovik.solnoro.ui.data.activity.ImageViewActivity
import com.lorrovik.solnoro.ui.data.activity.showImagePreview

private class ImagePreviewAction(
    private val host: FragmentActivity,
    private val mode: Int
) : (List<String>, Int) -> Unit {
    /**
     * The index is passed on as the preview's starting position, and the list is passed on as
     * given.
     */
    override fun invoke(allImages: List<String>, index: Int) {
        when (mode) {
            0 -> ImageViewActivity.INITIAL_INDEX
            else -> ImageViewActivity.INITIAL_INDEX
        }
            .also { showImagePreview(host, index = index, images = allImages) }
    }
}
