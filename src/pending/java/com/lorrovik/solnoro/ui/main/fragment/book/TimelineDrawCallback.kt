/*
 * Builds the cached drawing for a timeline beside a lazy list. Paints are set up from the
 * decoration metrics and passed, with the list state, the time values and the spacing, to a
 * TimelineDrawer that draws behind the content.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import android.content.Context
import android.graphics.Paint
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineDecorationMetrics
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineDrawer
import util.isNightMode

class TimelineDrawCallback(
    private val context:Context,
    private val decorationMetrics: TimelineDecorationMetrics,
    private val layoutInfo: LazyListState,
    private val items: ArrayList<Long>,
    private val spacing: Int,

    ) : Function1<CacheDrawScope, DrawResult> {

    /**
     * This runs once per cache build. The paints, dark-mode flag and map are then reused by each
     * draw until the cache is rebuilt, so a night-mode change only shows after a rebuild.
     */
    override fun invoke(p1: CacheDrawScope): DrawResult {
        val drawContext = p1
        val isDarkMode = context.isNightMode

        val timelineTextPaint = Paint().apply {
            isAntiAlias = true
            color = decorationMetrics.textColor
            textSize = decorationMetrics.textSizePx
        }
        val timelineRectanglePaint = Paint().apply {
            isAntiAlias = true
            color = decorationMetrics.timeLineBgColor
            style = Paint.Style.FILL
        }
        val timelineCirclePaint = Paint().apply {
            isAntiAlias = true
            color = decorationMetrics.textCircleBgColor
            style = Paint.Style.FILL
        }
        val timelineCircleBackgroundPaint = Paint().apply {
            isAntiAlias = true
        }
        // Starts empty on each cache build and is shared by every draw of the returned block.
        val monthDepositMap = mutableMapOf<Long, Int>()
        return with(drawContext) {
            onDrawBehind(
                TimelineDrawer(
                    layoutInfo = layoutInfo,
                    currentTimeList = items,
                    bookDecorationMetrics = decorationMetrics,
                    itemSpace = spacing,
                    timelineRectanglePaint = timelineRectanglePaint,
                    isDarkMode,
                    timelineCircleBackgroundPaint,
                    timelineTextPaint,
                    monthDepositMap,
                    context,
                    timelineCirclePaint
                )
            )
        }
    }

}
