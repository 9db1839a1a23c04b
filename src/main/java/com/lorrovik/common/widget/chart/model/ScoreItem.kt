package com.lorrovik.common.widget.chart.model

/** A day's score on the score chart: the day's start and its value. */
data class ScoreItem(val timestamp: Long, val value: Float)
