package com.lorrovik.solnoro.mvp.presenter.main.statistics

/**
 * The statistics tab's state before its first load: the year and month last picked ([lastPick],
 * 0 and 0 until one is), the visible chart ids, the page shown, the current year and month, and
 * whether the compact layout is on.
 */
data class StatisticsInitialState(
    val lastPick: Pair<Int, Int>,
    val visibleIds: Set<String>,
    val pageIndex: Any?,
    val currentYearMonth: Pair<Int, Int>,
    val isCompactMode: Boolean,
)
