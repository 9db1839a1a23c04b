/*
 * Opens ImageViewActivity on a note card's image list, starting at the given position.
 */
package com.lorrovik.solnoro.ui.main.adapter.note

import android.app.Activity
import com.lorrovik.solnoro.ui.data.activity.ImageViewActivity

class NoteCardImagePreview(
        private val adapter: NoteCardStackAdapter
) : Function2<Int, List<String>, Unit> {
    override fun invoke(position: Int, images: List<String>) {
        // The adapter's context must be an Activity, or this cast throws.
        ImageViewActivity.start(adapter.context as Activity, position, images)
    }
}
