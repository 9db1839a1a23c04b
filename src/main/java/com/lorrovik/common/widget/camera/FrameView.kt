/*
 * Draws a focus marker made of two bracket shapes, one on the left and one on the right, stroked
 * with a single paint. onLayout rebuilds both bracket paths from the current size, and onDraw
 * strokes them in the current border colour, so layout must run before the first draw.
 * setBorderColor changes that colour and schedules a redraw.
 */
package com.lorrovik.common.widget.camera

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import com.lorrovik.common.R
import density.dp2px

class FrameView(context: Context?) : View(context, null, 0) {

    private val paint = Paint()
    /**
     * Half the stroke width, as an integer, which insets every path point so the stroke, centred
     * on the path, stays inside the view; a 5 px stroke gives 2.
     */
    private val halfStrokeWidth: Int
    private var borderColor: Int

    init {
        borderColor = context!!.getColor(R.color.accentColor)
        paint.color = borderColor
        val strokeWidth = dp2px(context, 2.0f)
        paint.isAntiAlias = true
        paint.strokeWidth = strokeWidth.toFloat()
        paint.style = Paint.Style.STROKE
        halfStrokeWidth = strokeWidth / 2
    }

    /**
     * Null until the first layout; onDraw dereferences both paths with !!.
     */
    private var leftCornerPath: Path? = null
    private var rightCornerPath: Path? = null


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(Color.TRANSPARENT)
        // Re-applied on each draw so a colour set through setBorderColor takes effect.
        paint.color = borderColor
        canvas.drawPath(leftCornerPath!!, paint)
        canvas.drawPath(rightCornerPath!!, paint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val newWidth = width
        val newHeight = height
        // Each bracket's horizontal arms are a fifth of the width, so a 100 px wide view gets 20
        // px arms.
        val cornerSlideLength: Float = (newWidth / 5).toFloat()
        leftCornerPath = Path().apply {
            //左上角
            moveTo(halfStrokeWidth + cornerSlideLength, halfStrokeWidth.toFloat())
            lineTo(halfStrokeWidth.toFloat(), halfStrokeWidth.toFloat())
            //左下角
            lineTo(halfStrokeWidth.toFloat(), newHeight - halfStrokeWidth.toFloat())
            //左下角
            lineTo(halfStrokeWidth + cornerSlideLength, newHeight - halfStrokeWidth.toFloat())
        }

        rightCornerPath = Path().apply {
            //右上角
            moveTo(newWidth - cornerSlideLength, halfStrokeWidth.toFloat())
            lineTo(newWidth - halfStrokeWidth.toFloat(), halfStrokeWidth.toFloat())
            //右下角
            lineTo(newWidth - halfStrokeWidth.toFloat(), newHeight - halfStrokeWidth.toFloat())
            //右下角
            lineTo(newWidth - cornerSlideLength, newHeight - halfStrokeWidth.toFloat())
        }

    }

    /**
     * postInvalidate lets this be called from a thread other than the UI thread.
     */
    fun setBorderColor(color: Int) {
        borderColor = color
        postInvalidate()
    }
}
