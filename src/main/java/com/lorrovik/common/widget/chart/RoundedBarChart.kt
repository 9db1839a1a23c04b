package com.lorrovik.common.widget.chart

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.BarChart

/**
 * The bar chart of the statistics cards (StatisticsBinding's barChart1 to barChart4); the
 * statistics page sets it up through the chart library's BarChart members.
 */
class RoundedBarChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BarChart(context, attrs, defStyle)
