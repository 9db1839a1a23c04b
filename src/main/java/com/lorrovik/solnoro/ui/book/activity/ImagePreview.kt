package com.lorrovik.solnoro.ui.book.activity

import android.content.Context
import android.content.Intent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.solnoro.ui.data.activity.ImageViewActivity

/**
 * Opens the image viewer at [index] among [images]: the list and the index go out on the
 * "preview_images" channel, which the viewer reads when it starts, as the note page's preview does.
 */
fun previewImages(context: Context, images: List<String>, index: Int) {
    LiveEventBus.get<Any>("preview_images").post(Pair(index.coerceIn(0, (images.size - 1).coerceAtLeast(0)), images))
    context.startActivity(Intent(context, ImageViewActivity::class.java))
}

/** The same, from a screen that is itself the context. */
@JvmName("previewImagesFrom")
fun Context.previewImages(images: List<String>, index: Int) = previewImages(this, images, index)
