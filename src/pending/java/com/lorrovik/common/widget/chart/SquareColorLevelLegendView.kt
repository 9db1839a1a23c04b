/*
 * Inflates a legend layout and paints each non-text child of its legend container with one colour
 * from the app's colour-level list, in order. Text children are labels and keep their own look, so
 * colours are consumed only by swatches.
 */
package com.lorrovik.common.widget.chart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.iterator
import com.lorrovik.common.R
import com.lorrovik.common.utils.AppUtils
import level.ColorLevelOption
import app.layout.ColorRes

/**
 * desc: 方形颜色等级色块图例View
 */
class SquareColorLevelLegendView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, set, defStyleAttr) {

    init {
        val layout =
            LayoutInflater.from(context).inflate(R.layout.include_square_color_level_legend, this)
        val legendParent = layout.findViewById<LinearLayout>(R.id.ll_legend_parent)
        val colors =
            AppUtils.getColorLevel(ColorRes.colorLevels, ColorLevelOption(false)).getColors(
                context = context
            )
        // Advances only on swatches, so the container must hold no more non-text children than
        // there are colours.
        var colorIndex = 0
        // 跳过文字，只给色块设置颜色
        for (view in legendParent!!) {
            if (view is TextView) {
                continue
            }
            view.setBackgroundColor(colors[colorIndex++])
        }
    }
}
