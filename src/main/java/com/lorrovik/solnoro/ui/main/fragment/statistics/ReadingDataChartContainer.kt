/*
 * Sizes a BarChartView child from the container's own width: during measurement the chart's layout
 * height becomes width divided by 2.8 before the normal FrameLayout pass runs, and after a size
 * change the bar spacing becomes 6% of the width. Only the first BarChartView among the direct
 * children is touched, and zero widths are skipped.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.db.williamchart.view.BarChartView

/**
 * @desc：阅读数据看板里用 FrameLayout 承载图表，按容器实际宽度动态设置图表高度。
 */
class ReadingDataChartContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private fun getBarChartView(): BarChartView? {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is BarChartView) return child
        }
        return null
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val containerWidth = MeasureSpec.getSize(widthMeasureSpec)
        if (containerWidth > 0) {
            // For example, a 1120 px wide container gives the chart a height of 400 px; with no
            // chart child or no layout params, nothing changes.
            getBarChartView()?.layoutParams?.let { params ->
                params.height = (containerWidth / 2.8F).toInt()
            }
        }
        // Runs after the height is set so that this measure pass already uses the new height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0) {
            // For example, a width of 500 px gives 30 px of spacing.
            getBarChartView()?.spacing = w * 0.06F
        }
    }
}
