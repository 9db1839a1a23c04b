/*
 * Draws a rounded-rectangle outline over the image after it has been drawn normally. The corner
 * radius is 0 (square corners) until setRadius changes it and redraws the view.
 */
package com.lorrovik.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF

import androidx.appcompat.widget.AppCompatImageView

import com.lorrovik.common.R

/**
 * 图片控件
 *
 */
class BorderImageView(context: Context) : AppCompatImageView(context) {
    //边框圆角半径
    private var radius: Int = 0
    private val borderPaint: Paint = Paint()
    private val clipBounds: Rect = Rect()

    init {
        borderPaint.apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = context.resources.getDimension(R.dimen.size_image_border)
            color = context.getColor(R.color.drawableColorPrimary)
        }
    }

    /**
     * The outline follows the canvas clip bounds, not the view size. If the clip is empty,
     * getClipBounds returns false and no outline is drawn.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (canvas.getClipBounds(clipBounds)) {
            // The stroke is centred on the edge of the clip, so about half its width falls outside
            // and is clipped away.
            canvas.drawRoundRect(RectF(clipBounds), radius.toFloat(), radius.toFloat(), borderPaint)
        }
    }

    fun setRadius(radius: Int) {
        this.radius = radius
        invalidate()
    }

}
