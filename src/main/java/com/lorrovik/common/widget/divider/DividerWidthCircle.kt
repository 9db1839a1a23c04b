/*
 * A horizontal divider that draws either one full-width line or two line segments with a filled
 * circle between them, chosen by a styled boolean. The constructor reads radius, stroke width,
 * colour and mode from attributes by index, with fallbacks, into one shared paint. onLayout
 * derives the gap between circle and lines from the radius, onMeasure sizes the height from radius
 * and stroke, and onDraw picks one of the two drawing routines.
 */
package com.lorrovik.common.widget.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.lorrovik.common.R
import density.dp2px

/**
 * @desc : 两边分别是一部分线条，中间是一个圆圈的分割线
 */
class DividerWidthCircle @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : View(context, set, defStyleAttr, defStyleRes) {
    /**
     * 画圆的半径
     */
    private var circleRadius: Float
    /**
     * 绘制线条距离圆圈的距离
     */
    private var lineOffset = 0f

    /**
     * 线条宽度
     */
    private var lineStrokeWidth: Float

    private var lineColor: Int

    /***
     * 是否绘制中间有一个圆圈的分割线, true代表绘制中间有圆圈的分割线，否则绘制普通的分割线
     */
    private var drawCircle: Boolean

    /**
     * 共用的Paint
     */
    private var paint: Paint

    init {
        // The typed array is recycled right after the four values are read, and each read supplies
        // its own default.
        context.obtainStyledAttributes(set, R.styleable.DividerWidthCircle)
            .apply {
                circleRadius =
                    getDimension(
                        0,
                        dp2px(context, 2.0f).toFloat()
                    )
                lineStrokeWidth =
                    getDimension(
                        2,
                        dp2px(context, 0.8f).toFloat()
                    )
                lineColor =
                    getColor(
                        1,
                        context.getColor(2131100702)
                    )
                drawCircle =
                    getBoolean(
                        3,
                        true
                    )
            }.recycle()
        // A single paint is shared by both styles; each drawing routine sets its stroke width
        // before drawing.
        paint = Paint()
        paint.run {
            style = Paint.Style.FILL_AND_STROKE
            isAntiAlias = true
            color = lineColor
        }
        // Round caps extend half a stroke past each end point, which the ends inset by
        // lineStrokeWidth keep inside the view.
        paint.strokeCap = Paint.Cap.ROUND
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // When drawCircle is false, takeIf yields null and the elvis branch draws the plain line;
        // when true, apply returns the non-null receiver, so only the circle style draws.
        drawCircle.takeIf { it }?.apply {
            drawCircleStyle(canvas)
        } ?: drawLineStyle(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // 线条与圆圈之间的距离取半径的1.3倍
        lineOffset = 1.3f * circleRadius
        super.onLayout(changed, left, top, right, bottom)
    }

    /**
     * One line across the vertical centre, inset by the stroke width at both ends.
     */
    private fun drawLineStyle(canvas: Canvas) {
        val startX = 0 + lineStrokeWidth
        val startY = measuredHeight / 2f
        val stopX = measuredWidth - lineStrokeWidth
        paint.strokeWidth = lineStrokeWidth
        canvas.drawLine(startX, startY, stopX, measuredHeight / 2f, paint)
    }

    /**
     * 绘制中间有圆圈的分割线
     */
    private fun drawCircleStyle(canvas: Canvas) {
        val baseY: Float = measuredHeight / 2f
        val lineOneStartX = 0 + lineStrokeWidth
        // Each segment stops radius plus gap plus stroke width from the centre: width 300, radius
        // 6, gap 7.8, stroke 2 gives 134.2 and 165.8.
        val lineOneEndX = measuredWidth / 2.0f - circleRadius - lineOffset - lineStrokeWidth
        val lineTwoStartX = measuredWidth / 2.0f + circleRadius + lineOffset + lineStrokeWidth
        val lineTwoEndX = measuredWidth - lineStrokeWidth
        // 绘制中间的圆
        paint.strokeWidth = 0.0f
        canvas.drawCircle(measuredWidth / 2f, baseY, circleRadius, paint)
        // 绘制两侧的线段
        paint.strokeWidth = lineStrokeWidth
        canvas.drawLine(lineOneStartX, baseY, lineOneEndX, baseY, paint)
        canvas.drawLine(lineTwoStartX, baseY, lineTwoEndX, baseY, paint)

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // The height spec is ignored; height is the circle's diameter or the stroke width,
        // whichever is larger, truncated, so radius 6 and stroke 2 give 12, and the radius counts
        // even in line mode.
        val height = kotlin.math.max(circleRadius * 2.0, lineStrokeWidth.toDouble()).toInt()
        setMeasuredDimension(width, height)
    }
}
