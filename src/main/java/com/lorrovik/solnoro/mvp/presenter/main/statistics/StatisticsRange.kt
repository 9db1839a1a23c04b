package com.lorrovik.solnoro.mvp.presenter.main.statistics

/** The period one statistics load covers: [startTime] to [endTime] (ms); a whole year when [isYearMode]. */
data class StatisticsRange(
    val startTime: Long,
    val endTime: Long,
    val isYearMode: Boolean,
)
