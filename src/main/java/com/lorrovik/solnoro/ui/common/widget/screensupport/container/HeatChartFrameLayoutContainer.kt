/*
 * A FrameLayout that takes its width from the parent and derives its height from a width-to-height
 * ratio chosen by the current window width. It then measures every child to exactly that box, and
 * the parent's height spec is never read.
 */
package com.lorrovik.solnoro.ui.common.widget.screensupport.container

import android.content.Context
import android.widget.FrameLayout

import androidx.window.layout.WindowMetricsCalculator

import app.ui.util3.ComposeHelpers

import app.network2.StringResources
import kotlin.math.roundToInt

class HeatChartFrameLayoutContainer constructor(context: Context) : FrameLayout(context, null) {

    private fun getWhRatio(): Float {
        // StringResources.dpWidthOf converts the window's pixel width, and the result is compared
        // against 600 to pick the ratio.
        val windowSizeClass = StringResources.dpWidthOf(
                context,
                WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(context).bounds.width()
        )
        return if (windowSizeClass >= 600) {
            // 平板和折叠屏小窗适配
            2.8f /** 这里可根据自己的实际情况调整 */
        } else {
            2.04f /** 这里可根据自己的实际情况调整 */
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // For example, a width of 1080 gives 1080 / 2.04 ≈ 529.4, rounded to 529. With the 2.8
        // ratio it gives 1080 / 2.8 ≈ 385.7, rounded to 386.
        val height = (width / getWhRatio()).roundToInt()
        setMeasuredDimension(width, height)
        // Children get EXACTLY specs, so they fill the computed box whatever their own layout
        // params ask for.
        measureChildren(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY),
        )
    }
}
