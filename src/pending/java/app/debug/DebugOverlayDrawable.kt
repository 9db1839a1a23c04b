/*
 * Draws a debug overlay: an outline around the bounds, then label and value rows for the entry ID,
 * the bounds size, the image size, the file size and, when set, the animation, scale, time, origin
 * and extra pairs. onBoundsChange sets the text size, the signed row step and the starting corner.
 * draw resets a shared cursor from these values, and each drawRow call moves it on by one row.
 * Callers fill the public fields before drawing. The image-size row is coloured by how closely the
 * image matches the size it is shown at.
 */
package app.debug

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import app.dispatch2.EmbeddingUtils
import app.util.BuilderUtils
import app.util3.CommonUtils
import java.util.Locale
import kotlin.jvm.internal.Wwwwwwwwwwwwwwwwwwwwwwwwww_2

class DebugOverlayDrawable : Drawable() {
    var scale: Wwwwwwwwwwwwwwwwwwwwwwwwww_2? = null
    var origin: String? = null
    /**
     * An opaque white ARGB value, used for the origin row's value text.
     */
    var originColor: Int = -0x1
    /**
     * Negative values mean the value is unset. draw checks animFrames > 0 and durationMs >= 0
     * before drawing those rows, and the colour check needs the image size to be positive.
     */
    var imageWidth: Int = -1
    var imageHeight: Int = -1
    var extras: HashMap<String, String> = HashMap()
    var fileSize: Int = -1
    var animFrames: Int = -1
    var animLoops: Int = -1
    var entryId: String = "none"
    var durationMs: Long = -1
    /**
     * With the value 80, rows begin near the bottom edge and stack upward, because onBoundsChange
     * makes lineHeight negative.
     */
    val gravity = 80
    val paint = Paint(1)
    /**
     * A signed step in pixels that is added to cursorY after each row.
     */
    var lineHeight = 0
    var startX = 0
    var startY = 0
    var cursorX = 0
    var cursorY = 0
    val matrix = Matrix()
    val tempRect = Rect()
    val tempRectF = RectF()

    init {
        invalidateSelf()
        invalidateSelf()
    }

    /**
     * Draws one row at the cursor, then advances it. A semi-transparent black box spans the label
     * and value with 4 px of padding on each side. Vertically it runs from cursorY + 8 to cursorY
     * + lineHeight + 8. For example, with lineHeight -28 and cursorY 500, the box covers y 480 to
     * 508 and the text baseline sits at 500. The label is drawn in white and the value in
     * valueColor.
     */
    fun drawRow(canvas: Canvas, label: String, value: String, valueColor: Int) {
        val labelText = EmbeddingUtils.withSeparator(label, ": ")
        val paint = this.paint
        val labelWidth = paint.measureText(labelText)
        val valueWidth = paint.measureText(value)
        val shadowOffset = 4f
        val redColor = 0x66000000
        paint.color = redColor
        canvas.drawRect(
            (cursorX - 4).toFloat(),
            (cursorY + 8).toFloat(),
            (cursorX.toFloat() + labelWidth + valueWidth + shadowOffset),
            (cursorY + lineHeight + 8).toFloat(),
            paint
        )
        val white = -1
        paint.color = white
        canvas.drawText(labelText, cursorX.toFloat(), cursorY.toFloat(), paint)
        paint.color = valueColor
        canvas.drawText(value, cursorX + labelWidth, cursorY.toFloat(), paint)
        cursorY += lineHeight
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        // A 2 px opaque outline marks the drawable's bounds.
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 2f
        val amberColor = -0x6800
        paint.color = amberColor
        canvas.drawRect(bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), bounds.bottom.toFloat(), paint)
        paint.style = Paint.Style.FILL
        val transparentColor = 0x0
        paint.color = transparentColor
        canvas.drawRect(bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), bounds.bottom.toFloat(), paint)
        paint.style = Paint.Style.FILL
        paint.strokeWidth = 0f
        val white = -1
        paint.color = white
        // The cursor starts at the corner set in onBoundsChange. startY holds the x coordinate and
        // startX holds the y coordinate.
        cursorX = startY
        cursorY = startX
        val entryIdColor = -1
        drawRow(canvas, "ID", entryId, entryIdColor)
        val boundsWidth = bounds.width()
        val boundsHeight = bounds.height()
        val configColor = -1
        val format = Locale.US
        val dimensionsText = "${boundsWidth}x$boundsHeight"
        drawRow(canvas, "D", dimensionsText, configColor)
        val origWidth = imageWidth
        val origHeight = imageHeight
        val targetScale = scale
        val availableWidth = bounds.width()
        val availableHeight = bounds.height()
        val redColor = -0x10000
        val greenColor = -0xff0100
        val yellowColor = -256
        // Compares the image size with its displayed size. Green means both differences are under
        // 10% of the displayed size, yellow means both are under 50%, and red covers everything
        // else, including a missing size. For example, bounds 200x100 with image 210x105 give
        // differences of 10 and 5, under the thresholds of 20 and 10, so the row is green. An
        // image of 400x200 gives a width difference of 200, which is not under 100, so the row is
        // red.
        val neutralConfigColor = if (availableWidth > 0 && availableHeight > 0 && origWidth > 0 && origHeight > 0) {
            var scaledWidth = availableWidth
            var scaledHeight = availableHeight
            // With a scale set, the matrix built by the scale's call maps the image rectangle. The
            // mapped size is then clamped to the bounds and used as the displayed size.
            if (targetScale != null) {
                tempRect.set(0, 0, availableWidth, availableHeight)
                matrix.reset()
                val rect = tempRect
                val rectWidth = rect.width()
                val srcWidth = origWidth.toFloat()
                val scaleX = rectWidth.toFloat() / srcWidth
                val rectHeight = tempRect.height()
                val srcHeight = origHeight.toFloat()
                val scaleY = rectHeight.toFloat() / srcHeight
                targetScale.Wwwwwwwwwwwwww(matrix, tempRect, origWidth, origHeight, 0f, 0f, scaleX, scaleY)
                tempRectF.set(0f, 0f, origWidth.toFloat(), origHeight.toFloat())
                matrix.mapRect(tempRectF)
                val logicalWidth = tempRectF.width().toInt()
                scaledWidth = Math.min(availableWidth, logicalWidth)
                val logicalHeight = tempRectF.height().toInt()
                scaledHeight = Math.min(availableHeight, logicalHeight)
            }
            val widthDiffRatio = (scaledWidth * 0.1f)
            val widthSevereRatio = (scaledWidth * 0.5f)
            val heightDiffRatio = (scaledHeight * 0.1f)
            val heightSevereRatio = (scaledHeight * 0.5f)
            val widthDiff = Math.abs(origWidth - scaledWidth).toFloat()
            val heightDiff = Math.abs(origHeight - scaledHeight).toFloat()
            if (widthDiff < widthDiffRatio && heightDiff < heightDiffRatio) {
                greenColor
            } else if (widthDiff < widthSevereRatio && heightDiff < heightSevereRatio) {
                yellowColor
            } else {
                redColor
            }
        } else {
            redColor
        }
        val originDimensionsText = "${imageWidth}x$imageHeight"
        drawRow(canvas, "I", originDimensionsText, neutralConfigColor)
        // Integer division rounds the size down to whole KiB, so an unset value of -1 shows as 0.
        val fileSizeText = CommonUtils.formatWithUnit(fileSize / 1024, " KiB")
        drawRow(canvas, "I", fileSizeText, configColor)
        if (animFrames > 0) {
            val animText = EmbeddingUtils.formatAnim(animFrames, animLoops, "f ", ", l ")
            drawRow(canvas, "anim", animText, configColor)
        }
        scale?.let { drawRow(canvas, "scale", it.toString(), configColor) }
        if (durationMs >= 0) {
            val durationText = BuilderUtils.formatLong(durationMs, " ms")
            drawRow(canvas, "t", durationText, configColor)
        }
        origin?.let { drawRow(canvas, "origin", it, originColor) }
        // Extra pairs follow HashMap iteration order, so their order on screen is not fixed. Their
        // values are drawn in white.
        for ((key, value) in extras.entries) {
            drawRow(canvas, key, value, -1)
        }
    }

    /**
     * Alpha and colour filters are ignored, so the overlay always draws with its own colours.
     */
    override fun setAlpha(alpha: Int) = Unit

    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = -3

    /**
     * The text size is min(width / 8, height / 9), clamped to the range 10 to 40. The row step is
     * that size plus 8, made negative when rows stack upward. For example, 320x180 bounds give
     * min(40, 20) = 20, so the step is -28 and the first row sits 10 px above the bottom edge and
     * 10 px in from the left edge.
     */
    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        val h = Math.min(bounds.width() / 8, bounds.height() / 9)
        val i2 = Math.max(10, h)
        val i = Math.min(40, i2)
        paint.textSize = i.toFloat()
        lineHeight = i + 8
        if (gravity == 80) {
            lineHeight = -lineHeight
        }
        startY = bounds.left + 10
        val bounds2 = bounds
        val topOffset = 20
        if (gravity == 80) {
            startX = bounds2.bottom - 10
        } else {
            startX = bounds2.top + topOffset
        }
    }
}
