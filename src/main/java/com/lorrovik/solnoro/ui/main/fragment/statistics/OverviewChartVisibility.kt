package com.lorrovik.solnoro.ui.main.fragment.statistics

/** Which of the reading overview's chart kinds is shown: the line charts, the bar charts, or neither. */
data class OverviewChartVisibility(
    val lineChartVisible: Boolean,
    val barChartVisible: Boolean,
)
