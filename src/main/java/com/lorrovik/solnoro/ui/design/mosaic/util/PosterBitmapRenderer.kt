/*
 * Renders a poster into a new ARGB bitmap whose short edge equals the export quality's short edge
 * and whose aspect ratio matches the editing canvas. It first paints a center-cropped background
 * image read from a local file. If that image is missing or fails to decode, it fills with the
 * given color, or with white. It then draws the visible stickers whose files exist, in
 * SortComparator(23) order, mapping each from canvas units by one scale ratio. An optional
 * watermark goes last in the bottom-right corner. Every decoded bitmap is downsampled via
 * BitmapUtils.calculateInSampleSize and recycled after drawing.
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
import com.lorrovik.solnoro.helper.book.SortComparator
import com.lorrovik.solnoro.ui.design.mosaic.model.ExportQuality
import com.lorrovik.solnoro.ui.design.mosaic.model.Sticker

import java.io.File

/** 海报渲染：按导出质量计算输出尺寸，依次绘制背景、可见贴纸和可选水印。 */
fun renderPosterBitmap(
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
    val shortEdge = quality.shortEdge
    // Example: a 1920x1080 canvas with shortEdge 720 gives aspect 1.778, so the output is
    // 1280x720. A 1080x1920 canvas with shortEdge 1080 gives 1080x1920.
    val (bitmapWidth, bitmapHeight) = if (aspectRatio >= 1f) {
        val width = (shortEdge * aspectRatio).toInt()
        val height = shortEdge
        Pair(width, height)
    } else {
        val width = shortEdge
        val height = (shortEdge / aspectRatio).toInt()
        Pair(width, height)
    }
    // Width alone is enough because both axes keep the canvas aspect ratio, up to integer
    // truncation. For example, 1280/1920 gives 0.667.
    val scaleRatio = bitmapWidth.toFloat() / canvasWidth

    val bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
    val canvas = android.graphics.Canvas(bitmap)

    var backgroundDrawn = false
    if (backgroundImage != null) {
        if (File(backgroundImage).exists()) {
            val options = BitmapFactory.Options()
            // This first decode reads only the image bounds, so the sample size is chosen before
            // any pixels are allocated.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(backgroundImage, options)
            options.inSampleSize = BitmapUtils.calculateInSampleSize(options, bitmapWidth, bitmapHeight)
            options.inJustDecodeBounds = false
            val originalBitmap = BitmapFactory.decodeFile(backgroundImage, options)
            originalBitmap?.let { bg ->
                // 居中裁剪出与输出画布宽高比一致的区域
                val sourceRatio = bg.width.toFloat() / bg.height
                val targetHeight = bitmapHeight.toFloat()
                val targetRatio = bitmapWidth.toFloat() / targetHeight
                // Example: a 4000x3000 source (ratio 1.333) and a 1080x1920 target (ratio 0.5625).
                // The source is wider, so cropWidth = 3000*0.5625 = 1687.5 and left = 1156.25.
                val srcRect = if (sourceRatio > targetRatio) {
                    val cropWidth = bg.height * targetRatio
                    val left = (bg.width - cropWidth) / 2
                    RectF(left, 0f, cropWidth + left, bg.height.toFloat())
                } else {
                    val cropHeight = bg.width / targetRatio
                    val top = (bg.height - cropHeight) / 2
                    RectF(0f, top, bg.width.toFloat(), cropHeight + top)
                }
                val dstRect = RectF(0f, 0f, bitmapWidth.toFloat(), targetHeight)
                // The crop is truncated to whole pixels for the Rect overload, while the
                // destination covers the entire output.
                canvas.drawBitmap(
                    bg,
                    Rect(srcRect.left.toInt(), srcRect.top.toInt(), srcRect.right.toInt(), srcRect.bottom.toInt()),
                    dstRect,
                    BitmapUtils.paint
                )
                bg.recycle()
                backgroundDrawn = true
            }
        }
    }
    if (!backgroundDrawn && backgroundColor != null) {
        canvas.drawColor(backgroundColor.toArgb())
    } else if (!backgroundDrawn) {
        canvas.drawColor(android.graphics.Color.WHITE)
    }

    stickers
        .filter { it.isVisible }
        .sortedWith(SortComparator(23))
        .forEach { sticker ->
            if (!File(sticker.image).exists()) return@forEach
            // A non-finite or non-positive scale falls back to 1, and a non-finite rotation falls
            // back to 0, so the matrix never receives NaN or infinity.
            val scale = sticker.scale.takeIf { it.isFinite() && it > 0f } ?: 1f
            val rotation = sticker.rotation.takeIf { it.isFinite() } ?: 0f
            val scaledWidth = sticker.width * scaleRatio
            val scaledHeight = sticker.height * scaleRatio
            // Non-positive sizes skip the sticker. This also keeps the decode targets and matrix
            // scales meaningful.
            if (scaledWidth <= 0f || scaledHeight <= 0f) return@forEach

            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(sticker.image, options)
            // The decode target includes the user scale and is clamped to at least 1px, so a tiny
            // sticker still gets a valid sample size.
            options.inSampleSize = BitmapUtils.calculateInSampleSize(
                options,
                maxOf(1, (scaledWidth * scale).toInt()),
                maxOf(1, (scaledHeight * scale).toInt())
            )
            options.inJustDecodeBounds = false
            val stickerBitmap = BitmapFactory.decodeFile(sticker.image, options)
            stickerBitmap?.let { bitmap ->
                canvas.save()
                val translationX = sticker.translationX * scaleRatio
                val translationY = sticker.translationY * scaleRatio
                // 以图片中心为原点缩放、旋转，再移动到贴纸位置
                val matrix = Matrix()
                // Order matters. The bitmap is centered on the origin and stretched from its
                // sampled size to the sticker box. It is then scaled by the user factor and
                // rotated about its center. Last, its center moves to the translation plus half
                // the box, so the translation acts as the box's top-left corner in output pixels.
                matrix.postTranslate(-bitmap.width / 2f, -bitmap.height / 2f)
                matrix.postScale(scaledWidth / bitmap.width, scaledHeight / bitmap.height)
                matrix.postScale(scale, scale)
                matrix.postRotate(rotation)
                matrix.postTranslate(scaledWidth / 2f + translationX, scaledHeight / 2f + translationY)
                canvas.drawBitmap(bitmap, matrix, BitmapUtils.paint)
                canvas.restore()
                bitmap.recycle()
            }
        }

    if (addWatermark) {
        val text = context.getString(R.string.watermark_text)
        // The font is 2.5% of the short edge. A 1080px edge gives 27px text with a 40.5px margin.
        val fontSize = minOf(bitmapWidth, bitmapHeight) * 0.025f
        val margin = 1.5f * fontSize
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = fontSize
            color = android.graphics.Color.WHITE
            // 204 of 255 gives about 80% opacity.
            alpha = 204
            typeface = Typeface.SANS_SERIF
            textAlign = Paint.Align.RIGHT
            val shadowOffset = fontSize * 0.05f
            // 半透明黑色阴影
            setShadowLayer(0.1f * fontSize, shadowOffset, shadowOffset, Int.MIN_VALUE)
        }
        // With right alignment, x is the text's right edge. The baseline is raised by the descent
        // so descenders stay above the bottom margin.
        canvas.drawText(
            text,
            bitmapWidth.toFloat() - margin,
            bitmapHeight - margin - paint.fontMetrics.descent,
            paint
        )
    }

    return bitmap
}
