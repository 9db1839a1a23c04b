/*
 * Produces the export bitmap for a mosaic poster by handing the canvas size, quality, background
 * image and colour, stickers and watermark flag to renderPosterBitmap on a background dispatcher.
 */
package com.lorrovik.solnoro.ui.design.mosaic.util

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.ui.graphics.Color
import com.lorrovik.solnoro.ui.design.mosaic.model.CanvasAspectRatio
import com.lorrovik.solnoro.ui.design.mosaic.model.ExportQuality
import com.lorrovik.solnoro.ui.design.mosaic.model.Sticker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @desc 导出时生成位图。
 */
suspend fun renderMosaicBitmap(
    context: Context,
    stickers: List<Sticker>,
    backgroundColor: Color,
    backgroundImage: String,
    aspectRatio: CanvasAspectRatio,
    quality: ExportQuality,
    canvasWidth: Int,
    canvasHeight: Int,
    addWatermark: Boolean,
): Bitmap {
    val paint = BitmapUtils.paint
    val exportWidth = canvasWidth
    val exportHeight = canvasHeight
    // The drawing runs on Dispatchers.Default so the calling thread is not blocked, and the
    // suspended caller resumes with the finished bitmap.
    return withContext(Dispatchers.Default) {
        // The export size is the canvas size as given, in pixels, with no scaling applied here.
        renderPosterBitmap(
            exportWidth,
            exportHeight,
            quality,
            backgroundImage,
            backgroundColor,
            stickers,
            addWatermark,
            context
        )
    }
}
