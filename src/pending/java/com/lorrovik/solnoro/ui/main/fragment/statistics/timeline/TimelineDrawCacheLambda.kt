/*
 * Builds the cache-draw callback for one timeline row. Each time Compose builds the draw cache, it
 * reads dark mode and sets up paints from the theme. It then hands them, with a fresh cache map,
 * to TimelineDrawBehindLambda, which does the drawing behind the row content.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline

import android.content.Context
import android.graphics.Paint
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import com.lorrovik.common.utils.ThemeUtils

internal class TimelineDrawCacheLambda(
    private val context: Context,
    private val theme: TimelineTheme,
    private val listState: LazyListState,
    private val items: List<TimelineFlatItem>,
    private val index: Int
) : (CacheDrawScope) -> DrawResult {

    override fun invoke(drawWithCache: CacheDrawScope): DrawResult {
        // Dark mode is read once per cache build, not on every draw call.
        val darkMode = ThemeUtils.isDarkMode(context)

        // 提前分配绘制对象，避免 onDrawBehind 中反复创建 Paint/Cache。
        val textPaint = Paint().apply {
            isAntiAlias = true
            color = theme.textColor
            textSize = theme.textSize
        }
        val chipBackgroundPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = theme.chipBackgroundColor
        }
        val chipStrokePaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = theme.lineColor
        }
        val topLinePaint = Paint().apply { isAntiAlias = true }
        // A new map is made on each cache build, so anything the draw lambda stores in it lasts
        // only until the cache is rebuilt.
        val drawCache = LinkedHashMap<Any, Any>()
        // Arguments are positional and several share a type, such as the four Paints, so swapping
        // two would still compile but draw with the wrong paint.
        return drawWithCache.onDrawBehind(
            TimelineDrawBehindLambda(
                listState,
                items,
                theme,
                index,
                chipBackgroundPaint,
                darkMode,
                topLinePaint,
                textPaint,
                drawCache,
                context,
                chipStrokePaint
            )
        )
    }
}
