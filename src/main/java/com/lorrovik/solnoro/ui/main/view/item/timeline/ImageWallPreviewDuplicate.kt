/*
 * Launches ImageViewActivity with the index p and the image list it is invoked with, using the
 * image wall's context.
 */
package com.lorrovik.solnoro.ui.main.view.item.timeline

import android.app.Activity
import com.lorrovik.common.widget.ImageWallView
import com.lorrovik.solnoro.ui.data.activity.ImageViewActivity
import kotlin.jvm.internal.Lambda

class ImageWallPreviewDuplicate(private val view: ImageWallView) : Lambda<Unit>(2), (Int, List<String>) -> Unit {
    override fun invoke(p: Int, images: List<String>) {

        // The cast throws ClassCastException unless the view's context is an Activity.
        ImageViewActivity.start(view.context as Activity, p, images)

    }
}
