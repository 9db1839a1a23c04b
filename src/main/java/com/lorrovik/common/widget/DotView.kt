/*
 * Draws a filled, anti-aliased circle centred in the view. Its diameter is the view's width. The
 * colour comes from the styled attributes at construction, and setDotColor can replace it later.
 */
package com.lorrovik.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import res.ImageWallStyleable

class DotView : View {

    private var dotColor = 0

    /**
     * 圆点画笔
     */
    private val dotPaint: Paint

    constructor(context: Context) : this(context, null)
    /**
     * Reads the dot colour from the styled attributes, using red when it is unset.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, DEFAULT_STYLE) {
        val array = context.obtainStyledAttributes(attrs, ImageWallStyleable.DotView)
        dotColor = array.getColor(0, Color.RED)
        array.recycle()
        dotPaint = Paint()
        dotPaint.isAntiAlias = true
        dotPaint.style = Paint.Style.FILL
    }

    /**
     * The colour is copied onto the paint on each draw, so setDotColor only stores the value and
     * invalidates. A 20 px square view gets a 10 px radius circle centred at (10, 10).
     */
    override fun onDraw(canvas: Canvas) {
        dotPaint.color = dotColor
        canvas.drawCircle(
            measuredWidth / 2f,
            measuredHeight / 2f,
            measuredWidth / 2f,
            dotPaint
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Any non-square size, such as 20 x 24, throws a RuntimeException. Square sizes queue a
        // redraw.
        if (w != h) {
            throw RuntimeException("RedDot's width should equals height!")
        }
        post { invalidate() }
    }

    fun setDotColor(color: Int) {
        dotColor = color
        invalidate()
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
