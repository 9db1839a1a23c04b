/*
 * Wraps another drawable and draws it scaled and placed within its own bounds according to a scale
 * type. configureBounds runs on a bounds change, on a child swap, and whenever the child's
 * intrinsic size differs from the cached one. It either stretches the child over the bounds and
 * clears transformMatrix, or gives the child its intrinsic size and has the scale type fill
 * drawMatrix. draw then clips to the bounds and applies that matrix, and getTransform reports it
 * on top of the parent transform. Before the matrix path is reached, drawMatrix and scaleType must
 * be set, since both are read with !!.
 */
package app.scale

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.Drawable
import kotlin.jvm.internal.Wwwwwwwwwwwwwwwwwwwwwwwwww_2

class ScaleTypeDrawable(drawable: Drawable) : ForwardingDrawable(drawable) {

    /**
     * матрица трансформации для масштабирования
     */
    @JvmField
    var drawMatrix: Matrix? = null

    /**
     * целевой тип масштабирования
     */
    @JvmField
    var scaleType: Wwwwwwwwwwwwwwwwwwwwwwwwww_2? = null

    /**
     * применяемая трансформация; null, если drawable просто растянут на bounds
     */
    @JvmField
    var transformMatrix: Matrix? = null

    /** последние известные внутренние размеры drawable */
    @JvmField
    var intrinsicWidth: Int = 0
    /**
     * Cached together with intrinsicWidth by configureBounds. draw and getTransform compare both
     * with the child's current size to spot a change.
     */
    @JvmField
    var intrinsicHeight: Int = 0

    /**
     * Recomputes the layout for the new child right after the parent swaps it in.
     */
    override fun setCurrentDrawable(currentDrawable: Drawable?): Drawable? {
        val previous = super.setCurrentDrawable(currentDrawable)
        configureBounds()
        return previous
    }

    /**
     * пересчёт границ drawable и матрицы трансформации по [scaleType]
     */
    fun configureBounds() {
        val boundMatrix = drawMatrix
        val childDrawable = drawable
        val bounds = bounds
        val width = bounds.width()
        val height = bounds.height()
        // The cache is written before the early returns, so a child with no size does not make
        // draw call this again on every frame.
        val intrinsicWidth = childDrawable.intrinsicWidth.also { intrinsicWidth = it }
        val intrinsicHeight = childDrawable.intrinsicHeight.also { intrinsicHeight = it }
        /** scaleType не важно, если заранее не известно, какой размер */
        val ignore = intrinsicWidth <= 0 || intrinsicHeight <= 0
        // A child that reports no intrinsic size cannot be scaled, so it just fills the bounds.
        if (ignore) {
            childDrawable.bounds = bounds
            transformMatrix = null
            return
        }
        /**
         * если размеры совпадают или задан FIT_XY, drawable растягивается на bounds
         */
        val matches = intrinsicWidth == width && intrinsicHeight == height
        // This is an identity check against the shared FIT_XY instance.
        val noScale = scaleType === ScaleType.FIT_XY
        if (matches || noScale) {
            childDrawable.bounds = bounds
            transformMatrix = null
            return
        }
        /**
         * иначе drawable получает свой внутренний размер,
         * а масштаб и сдвиг задаются через [transformMatrix]
         */
        childDrawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        // These are the ratios per axis. For example, bounds of 300x200 and a child of 100x100
        // give 3 and 2.
        val xScale = bounds.width() / intrinsicWidth.toFloat()
        val yScale = bounds.height() / intrinsicHeight.toFloat()
        val focus = focusPoint
        // Without a focus point, the centre value 0.5 is passed on each axis.
        val focusX = focus?.x ?: 0.5f
        val focusY = focus?.y ?: 0.5f
        // Fills drawMatrix in place, so transformMatrix then refers to that same object.
        scaleType!!.Wwwwwwwwwwwwww(boundMatrix!!, bounds, intrinsicWidth, intrinsicHeight, focusX, focusY, xScale, yScale)
        transformMatrix = boundMatrix
    }

    /**
     * Optional focus point; по умолчанию 0.5, 0.5
     */
    @JvmField
    var focusPoint: PointF? = null

    override fun getTransform(outTransform: Matrix) {
        getParentTransform(outTransform)
        // The intrinsic size can change without any bounds change, so it is checked here as well
        // as in draw.
        val bitmapChanged = intrinsicWidth != drawable.intrinsicWidth || intrinsicHeight != drawable.intrinsicHeight
        if (bitmapChanged) {
            configureBounds()
        }
        val currentTransform = transformMatrix
        if (currentTransform != null) {
            // preConcat applies this drawable's matrix before the parent transform, mapping the
            // child's own coordinates out to the parent's.
            outTransform.preConcat(currentTransform)
        }
    }

    override fun onBoundsChange(bounds: Rect) {
        configureBounds()
    }

    override fun draw(canvas: Canvas) {
        val bitmapChanged = intrinsicWidth != drawable.intrinsicWidth || intrinsicHeight != drawable.intrinsicHeight
        if (bitmapChanged) {
            configureBounds()
        }
        if (transformMatrix != null) {
            // Clipping keeps overflow from crop or centre modes inside the bounds. restoreToCount
            // then undoes both the clip and the concat.
            val saveCount = canvas.save()
            canvas.clipRect(bounds)
            canvas.concat(transformMatrix)
            super.draw(canvas)
            canvas.restoreToCount(saveCount)
        } else {
            super.draw(canvas)
        }
    }
}
