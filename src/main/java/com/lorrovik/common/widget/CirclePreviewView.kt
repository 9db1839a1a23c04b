/*
 * A circular image view that draws a crosshair of two 12dp lines, each 1dp thick, at its centre.
 * The centre is worked out in onLayout from the view's own size. onDraw then paints the crosshair
 * over the image.
 */
package com.lorrovik.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import de.hdodenhof.circleimageview.CircleImageView

import com.lorrovik.common.R
import app.util.DensityUtils

/**
 * 圆形预览视图
 *
 */
class CirclePreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CircleImageView(context, attrs) {
    // 中心点
    var centerX: Int = 0
    var centerY: Int = 0
    private val sightColor = context.getColor(R.color.cover_viewer_preview)
    private val sightLength = DensityUtils.dpToPx(context, 12f)
    private val sightPaint = Paint().apply {
        color = sightColor
        strokeWidth = DensityUtils.dpToPx(context, 1f).toFloat()
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    // 在onLayout时确定中心点
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Integer halves, so a 201px-wide view gives 100. The public values are overwritten on
        // every layout pass.
        centerX = width / 2
        centerY = height / 2
    }

    override fun onDraw(canvas: Canvas) {
        // Drawn after super, so the crosshair sits on top of the image.
        super.onDraw(canvas)
        // 绘制预览视图中心十字准星
        canvas.drawLine(centerX.toFloat(), centerY - sightLength / 2f,
            centerX.toFloat(), centerY + sightLength / 2f, sightPaint)
        canvas.drawLine(centerX - sightLength / 2f, centerY.toFloat(),
            centerX + sightLength / 2f, centerY.toFloat(), sightPaint)
    }
}
