/*
 * Renders a mosaic design into a new ARGB_8888 bitmap whose short edge equals the export quality's
 * shortEdge. It paints the background first, using a center-cropped image file, else a solid
 * color, else white. It then draws every visible sticker in ascending zIndex order and, if
 * requested, a corner watermark. One scaleRatio maps canvas units to bitmap pixels for all sticker
 * sizes and offsets. Each image is decoded twice, first for bounds and then with a sample size,
 * and is recycled right after drawing.
 */
package com.lorrovik.solnoro.ui.design.mosaic.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.design.mosaic.model.ExportQuality
import com.lorrovik.solnoro.ui.design.mosaic.model.Sticker
import java.io.File
import kotlin.math.min

private suspend fun exportBitmapContinuation(
    canvasWidth: Int,
    canvasHeight: Int,
    quality: ExportQuality,
    backgroundImage: String?,
    backgroundColor: Color?,
    stickers: List<Sticker>,
    addWatermark: Boolean,
    context: Context
): Bitmap {
    val aspectRatio = canvasWidth.toFloat() / canvasHeight
    val targetShortEdge = quality.shortEdge
    // Example: a 1000x500 canvas with shortEdge 1080 has aspectRatio 2, so the output is
    // 2160x1080; a 500x1000 canvas gives 1080x2160.
    val (targetBitmapWidth, targetBitmapHeight) = if (aspectRatio >= 1f) {
        Pair((targetShortEdge * aspectRatio).toInt(), targetShortEdge)
    } else {
        Pair(targetShortEdge, (targetShortEdge / aspectRatio).toInt())
    }
    // Derived from width only and reused for heights, so 2160/1000 gives 2.16 on both axes.
    val scaleRatio = targetBitmapWidth.toFloat() / canvasWidth
    val bitmap = Bitmap.createBitmap(targetBitmapWidth, targetBitmapHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // An image path takes precedence even when the file is missing or fails to decode; then no
    // background is drawn and the pixels stay as created.
    if (backgroundImage != null) {
        val file = File(backgroundImage)
        if (file.exists()) {
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeFile(backgroundImage, options)
            options.inSampleSize = ImageUtils.calculateInSampleSize(options, targetBitmapWidth, targetBitmapHeight)
            options.inJustDecodeBounds = false
            BitmapFactory.decodeFile(backgroundImage, options)?.let { originalBitmap ->
                val imageAspectRatio = originalBitmap.width.toFloat() / originalBitmap.height
                val targetAspectRatio = targetBitmapWidth.toFloat() / targetBitmapHeight
                // Center-crop the background to the export aspect ratio
                val srcRect = if (imageAspectRatio > targetAspectRatio) {
                    val w = originalBitmap.height * targetAspectRatio
                    val x = (originalBitmap.width - w) / 2
                    RectF(x, 0f, x + w, originalBitmap.height.toFloat())
                } else {
                    val h = originalBitmap.width / targetAspectRatio
                    val y = (originalBitmap.height - h) / 2
                    RectF(0f, y, originalBitmap.width.toFloat(), y + h)
                }
                val dstRect = RectF(0f, 0f, targetBitmapWidth.toFloat(), targetBitmapHeight.toFloat())
                // The float source rectangle is truncated to whole pixels.
                canvas.drawBitmap(originalBitmap, Rect(srcRect.left.toInt(), srcRect.top.toInt(), srcRect.right.toInt(), srcRect.bottom.toInt()), dstRect, ImageUtils.bitmapPaint)
                originalBitmap.recycle()
            }
        }
    } else if (backgroundColor != null) {
        canvas.drawColor(backgroundColor.toArgb())
    } else {
        canvas.drawColor(android.graphics.Color.WHITE)
    }
    // A sticker is skipped if its file is missing or its scaled width or height is not positive.
    stickers.filter { it.isVisible }.sortedWith(ZIndexComparator()).forEach { sticker ->
        val file = File(sticker.image)
        if (!file.exists()) return@forEach
        // A scale that is NaN, infinite, zero or negative falls back to 1, and a non-finite
        // rotation falls back to 0.
        val validScale = sticker.scale.takeIf { it.isFinite() && it > 0f } ?: 1f
        val validRotation = sticker.rotation.takeIf { it.isFinite() } ?: 0f
        val scaledWidth = (sticker.width * scaleRatio).takeIf { it > 0f } ?: return@forEach
        val scaledHeight = (sticker.height * scaleRatio).takeIf { it > 0f } ?: return@forEach
        // These sizes only choose the decode sample size; the matrix below sets the drawn size.
        val finalWidth = (scaledWidth * validScale).toInt().coerceAtLeast(1)
        val finalHeight = (scaledHeight * validScale).toInt().coerceAtLeast(1)
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(sticker.image, options)
        options.inSampleSize = ImageUtils.calculateInSampleSize(options, finalWidth, finalHeight)
        options.inJustDecodeBounds = false
        BitmapFactory.decodeFile(sticker.image, options)?.let { stickerBitmap ->
            canvas.save()
            val scaledTranslationX = sticker.translationX * scaleRatio
            val scaledTranslationY = sticker.translationY * scaleRatio
            // Fit to the scaled sticker size, apply scale and rotation around the center, then move into place
            val matrix = Matrix().apply {
                // Centering on the origin first makes the scale and rotation pivot on the
                // sticker's middle. The final translate puts that middle at the translation plus
                // half the unscaled box, so a scale of 2 grows the sticker outward from the same
                // center.
                postTranslate(-stickerBitmap.width / 2f, -stickerBitmap.height / 2f)
                postScale(scaledWidth / stickerBitmap.width, scaledHeight / stickerBitmap.height)
                postScale(validScale, validScale)
                postRotate(validRotation)
                postTranslate(scaledWidth / 2f + scaledTranslationX, scaledHeight / 2f + scaledTranslationY)
            }
            canvas.drawBitmap(stickerBitmap, matrix, ImageUtils.bitmapPaint)
            canvas.restore()
            stickerBitmap.recycle()
        }
    }
    if (addWatermark) {
        val text = context.getString(R.string.message_mosaic_watermark)
        val baseWidth = min(targetBitmapWidth, targetBitmapHeight)
        // Example: a 1080-pixel short edge gives 27-pixel text with 40.5 pixels of padding.
        val textSize = baseWidth * 0.025f
        val padding = textSize * 1.5f
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.textSize = textSize
            color = android.graphics.Color.WHITE
            // 204 of 255 is about 80 percent opacity.
            alpha = 204
            typeface = Typeface.SANS_SERIF
            textAlign = Paint.Align.RIGHT
            setShadowLayer(textSize * 0.1f, textSize * 0.05f, textSize * 0.05f, 0x80000000.toInt())
        }
        // With right alignment, x is the text's right edge. The baseline is raised by the descent
        // so that descenders also stay clear of the bottom padding.
        canvas.drawText(text, targetBitmapWidth - padding, targetBitmapHeight - padding - paint.fontMetrics.descent, paint)
    }
    return bitmap
}
