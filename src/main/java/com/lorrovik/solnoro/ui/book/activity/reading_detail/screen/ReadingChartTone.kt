/*
 * Pairs a chart color with an optional color for content drawn on it.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen

import androidx.compose.ui.graphics.Color

data class ReadingChartTone(
    val color: Color,
    val onColor: Color?,
)
