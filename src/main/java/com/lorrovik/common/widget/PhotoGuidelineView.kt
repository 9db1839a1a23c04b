/*
 * Draws an evenly spaced grid of guide lines over the whole view. Line counts, width and color
 * come from defaults or XML attributes and are copied into one shared Paint during init. onDraw
 * then places columnCount horizontal lines and rowCount vertical lines so that all gaps between
 * lines and edges are equal.
 */
package com.lorrovik.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.lorrovik.common.R

/**
 * <p>
 *    图片画构图辅助线
 * </p>
 *
 */
class PhotoGuidelineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * 横向线条数量
     */
    var columnCount = 2

    /**
     * 纵向线条数量
     */
    var rowCount = 2

    /**
     * 线条宽度
     */
    var lineWidth = context.resources.getDimensionPixelSize(R.dimen.dp_1)

    /**
     * 线条颜色
     */
    var lineColor = context.getColor(R.color.day_primary)

    val paint = Paint().apply {
        isAntiAlias = true
    }

    init {
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.PhotoGuidelineView).apply {
                // Attributes are read by index into the PhotoGuidelineView styleable; the counts
                // fall back to 2, and width and color fall back to the field values above.
                columnCount = getInteger(0, 2)
                rowCount = getInteger(3, 2)
                lineWidth = getDimensionPixelSize(2, lineWidth)
                lineColor = getColor(1, lineColor)
                recycle()
            }
        }
        // Width and color are copied into the paint only here, so setting lineWidth later changes
        // the spacing in onDraw but not the drawn stroke.
        paint.apply {
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = lineWidth.toFloat()
            color = lineColor
        }
    }

    /**
     * Each gap is (size minus total line thickness) / (count + 1); e.g. height 300, width 3 and
     * two lines give (300 − 6) / 3 = 98.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 计算横向线条的y轴间距
        val rowSpace = ((measuredHeight * 1f) - lineWidth * columnCount) / (columnCount + 1)
        // 计算纵向线条的x轴间距
        val columnSpace = ((measuredWidth * 1f) - lineWidth * rowCount) / (rowCount + 1)
        for (i in 0 until columnCount) {
            // A line's center is the gaps above it, plus the earlier lines, plus half its own
            // width: 98 + 1.5 = 99.5 and 196 + 3 + 1.5 = 200.5 in that example.
            val startY = rowSpace * (i + 1) + lineWidth * i + lineWidth / 2f
            val endX = measuredWidth + 0F
            val endY = startY
            canvas.drawLine(0F, startY, endX, endY, paint)
        }

        // Vertical lines use the same arithmetic across the width, with rowCount.
        for (i in 0 until rowCount) {
            val startX = columnSpace * (i + 1) + lineWidth * i + lineWidth / 2f
            val endX = startX
            val endY = measuredHeight + 0F
            canvas.drawLine(startX, 0F, endX, endY, paint)
        }
    }

}
