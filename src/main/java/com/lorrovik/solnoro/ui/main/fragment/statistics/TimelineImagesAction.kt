package com.lorrovik.solnoro.ui.main.fragment.statistics

import com.lorrovik.App
import com.lorrovik.common.model.vo.Note
import com.lorrovik.solnoro.ui.book.activity.previewImages
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineRenderItem

/**
 * The timeline list's image tap (TimelineListActions.onViewImages, built once with index 11 and no
 * captured screen): the tapped note's images open in the image viewer at [Int] as the other
 * pages' previews do, from the activity on screen. Items that are not notes have no images.
 */
class TimelineImagesAction(private val index: Int) : (TimelineRenderItem, Int) -> Unit {
    override fun invoke(item: TimelineRenderItem, position: Int) {
        val note = item.entity as? Note ?: return
        val images = note.attachImages.map { it.imageUrl }
        if (images.isEmpty()) return
        val activity = App.currentActivity ?: return
        previewImages(activity, images, position)
    }
}
