/*
 * Builds the matrix that places a child of a given intrinsic size inside a parent rectangle, using
 * one of seven named scale modes. The caller passes the parent rect, the child size, and scaleX
 * and scaleY as the parent-to-child ratio on each axis. Each branch starts with setTranslate or
 * setScale, which replaces anything already in the matrix, and then adds an offset. Offsets are
 * rounded to whole pixels by adding 0.5 and truncating. toString gives a lowercase name for each
 * mode, and the modes are shared as instances in the companion object.
 */
package app.scale

import android.graphics.Matrix
import android.graphics.Rect
import kotlin.jvm.internal.Wwwwwwwwwwwwwwwwwwwwwwwwww_2

/**
 * type selects the branch in both methods. Any value other than the six named ones falls to the
 * stretch-to-fill behaviour.
 */
class ScaleType(@JvmField val type: Int) : Wwwwwwwwwwwwwwwwwwwwwwwwww_2() {

    override fun Wwwwwwwwwwwwww(
        transform: Matrix,
        parentRect: Rect,
        childWidth: Int,
        childHeight: Int,
        focusX: Float,
        focusY: Float,
        scaleX: Float,
        scaleY: Float
    ) {
        when (type) {
            TYPE_CENTER -> {
                // No scaling here, only centring the child at its own size. Example: parent left
                // 10, width 100, child width 40 gives (60*0.5 + 10 + 0.5) = 40.5, which becomes
                // 40.
                val dx = ((parentRect.width() - childWidth) * 0.5f + parentRect.left.toFloat() + 0.5f).toInt()
                val dy = ((parentRect.height() - childHeight) * 0.5f + parentRect.top.toFloat() + 0.5f).toInt()
                transform.setTranslate(dx.toFloat(), dy.toFloat())
            }
            TYPE_CENTER_CROP -> {
                val scale: Float
                val dx: Float
                val dy: Float
                // The larger ratio makes the child cover the parent; the other axis overflows and
                // is centred. Example: parent 100x100, child 50x200 gives scaleX 2 and scaleY 0.5,
                // so the else branch runs with scale 2. The child becomes 100x400 and dy = (100 -
                // 400)*0.5 = -150.
                if (scaleY > scaleX) {
                    dx = (parentRect.width() - childWidth * scaleY) * 0.5f + parentRect.left
                    dy = parentRect.top.toFloat()
                    scale = scaleY
                } else {
                    dx = parentRect.left.toFloat()
                    dy = (parentRect.height() - childHeight * scaleX) * 0.5f + parentRect.top
                    scale = scaleX
                }
                transform.setScale(scale, scale)
                transform.postTranslate((dx + 0.5f).toInt().toFloat(), (dy + 0.5f).toInt().toFloat())
            }
            TYPE_CENTER_INSIDE -> {
                // Capping at 1 means a child is only ever shrunk, never enlarged. Ratios 3 and 2
                // give scale 1, so the child keeps its size and is centred.
                val scale = Math.min(1.0f, Math.min(scaleX, scaleY))
                val centerX = parentRect.left.toFloat() + (parentRect.width() - childWidth * scale) * 0.5f
                val centerY = parentRect.top.toFloat() + (parentRect.height() - childHeight * scale) * 0.5f
                transform.setScale(scale, scale)
                transform.postTranslate((0.5f + centerX).toInt().toFloat(), (0.5f + centerY).toInt().toFloat())
            }
            TYPE_FIT_CENTER -> {
                // The smaller ratio makes the whole child fit. Example: parent 200x100, child
                // 100x100 gives ratios 2 and 1, so scale is 1 and centerX = left + 50.
                val scale = Math.min(scaleX, scaleY)
                val centerX = parentRect.left.toFloat() + (parentRect.width() - childWidth * scale) * 0.5f
                val centerY = parentRect.top.toFloat() + (parentRect.height() - childHeight * scale) * 0.5f
                transform.setScale(scale, scale)
                transform.postTranslate(((centerX + 0.5f).toInt()).toFloat(), ((centerY + 0.5f).toInt()).toFloat())
            }
            TYPE_FIT_START -> {
                // The child fits as above but is pinned to the parent's top-left corner, so any
                // spare space lies to the right or below.
                val scale = Math.min(scaleX, scaleY)
                transform.setScale(scale, scale)
                val dx = (parentRect.left + 0.5f).toInt()
                val dy = (parentRect.top + 0.5f).toInt()
                transform.postTranslate(dx.toFloat(), dy.toFloat())
            }
            TYPE_FIT_END -> {
                val scale = Math.min(scaleX, scaleY)
                // All of the spare space goes before the child, which pins it to the right and
                // bottom edges.
                val dx = (parentRect.left.toFloat() + (parentRect.width() - childWidth * scale) + 0.5f).toInt()
                val dy = (parentRect.top.toFloat() + (parentRect.height() - childHeight * scale) + 0.5f).toInt()
                transform.setScale(scale, scale)
                transform.postTranslate(dx.toFloat(), dy.toFloat())
            }
            else -> {
                // Each axis scales on its own, so the aspect ratio is not kept. The child is
                // placed at the parent's top-left corner.
                val dx = (parentRect.left + 0.5f).toInt()
                val dy = (parentRect.top + 0.5f).toInt()
                transform.setScale(scaleX, scaleY)
                transform.postTranslate(dx.toFloat(), dy.toFloat())
            }
        }
    }

    /**
     * FIT_XY and any unknown type both print fit_xy.
     */
    override fun toString(): String = when (type) {
        TYPE_CENTER -> "center"
        TYPE_CENTER_CROP -> "center_crop"
        TYPE_CENTER_INSIDE -> "center_inside"
        TYPE_FIT_CENTER -> "fit_center"
        TYPE_FIT_END -> "fit_end"
        TYPE_FIT_START -> "fit_start"
        else -> "fit_xy"
    }

    /**
     * ScaleTypeDrawable checks FIT_XY by identity, so only this shared instance takes its stretch
     * shortcut. A new ScaleType(6) would instead go through the matrix path.
     */
    companion object {
        @JvmField val CENTER = ScaleType(TYPE_CENTER)
        @JvmField val CENTER_CROP = ScaleType(TYPE_CENTER_CROP)
        @JvmField val CENTER_INSIDE = ScaleType(TYPE_CENTER_INSIDE)
        @JvmField val FIT_CENTER = ScaleType(TYPE_FIT_CENTER)
        @JvmField val FIT_START = ScaleType(TYPE_FIT_START)
        @JvmField val FIT_END = ScaleType(TYPE_FIT_END)
        @JvmField val FIT_XY = ScaleType(TYPE_FIT_XY)

        /**
         * These values are private, so callers reach modes only through the instances above.
         */
        private const val TYPE_CENTER = 0
        private const val TYPE_CENTER_CROP = 1
        private const val TYPE_CENTER_INSIDE = 2
        private const val TYPE_FIT_CENTER = 3
        private const val TYPE_FIT_END = 4
        private const val TYPE_FIT_START = 5
        private const val TYPE_FIT_XY = 6
    }
}
