/*
 * Paints a timeline gutter around a Compose lazy list: visible list items are mapped to node rows,
 * the vertical line segments and row content are painted first, then the list's own children are
 * drawn, then connectors, node circles, titles and end dividers are painted on top. Both passes
 * rebuild each row's rectangle and style from listState.layoutInfo through TimelineRowPainter, so
 * they stay aligned for the same frame. When timelineRenderConfig.logTiming is set, each pass is
 * timed and a debug line is logged if it reaches slowThresholdMs.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.RectF
import android.os.SystemClock
import android.util.Log
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas

/**
 * Implements (ContentDrawScope) -> Unit so an instance can be handed over wherever such a drawing
 * function is accepted; bgPaint is shared by the line, connectors and dividers, overlayPaint fills
 * node circles, and itemDecorator is used for titles and row content.
 */
internal class TimelineDecoration(
  private val listState: LazyListState,
  private val items: List<TimelineItem>,
  private val theme: TimelineTheme,
  private val drawMode: Int,
  private val bgPaint: Paint,
  private val reverseLayout: Boolean,
  private val dividerPaint: Paint,
  private val itemDecorator: Paint,
  private val pageCache: LinkedHashMap<Any, Bitmap?>,
  private val hostContext: Context,
  private val overlayPaint: Paint,
) : (ContentDrawScope) -> Unit {
  override fun invoke(drawScope: ContentDrawScope) {
    // Read once per frame so both passes use the same logTiming and threshold values.
    val renderConfig = timelineRenderConfig

    val layoutInfo = listState.layoutInfo
    val visibleItems = layoutInfo.visibleItemsInfo
    // Row tops are measured from the viewport start, e.g. item offset 120 with viewportStart 20
    // gives rowTop 100.
    val viewportStart = layoutInfo.viewportStartOffset

    // 只保留可绘制的时间轴节点，index 为该项在可见列表中的位置
    val visibleRows = visibleItems.mapIndexedNotNull { index, itemInfo ->
      val item = items.getOrNull(itemInfo.index) ?: return@mapIndexedNotNull null
      // Placeholders are dropped, so a row's position in visibleRows can differ from
      // drawItem.index, e.g. a placeholder shown first makes the next node isFirst true but
      // isFirstVisible false.
      val spec = when (item) {
        is TimelineItem.Node -> TimelineRowSpec(item.node.record, item.node.layoutSpec)
        is TimelineItem.Placeholder -> null
      } ?: return@mapIndexedNotNull null
      TimelineDrawItem(index = index, info = itemInfo, spec = spec)
    }

    // 背景层：绘制时间轴竖线和行内容
    drawScope.drawIntoCanvas {
      val canvas = it.nativeCanvas
      val message = "decorationUnderlay visibleItems=" + visibleItems.size
      // The two branches draw the same things and differ only in timing, so any drawing change has
      // to be made in both.
      if (!renderConfig.logTiming) {
        visibleRows.forEachIndexed { index, drawItem ->
          val itemInfo = drawItem.info
          val spec = drawItem.spec
          val record = spec.record
          val rowLayout = TimelineRowPainter.resolveRowLayout(record, spec.layoutSpec, theme)
          val rowTop = (itemInfo.offset - viewportStart).toFloat()
          // The rectangle spans rowTop to rowTop plus the item size, then is adjusted by the row
          // layout resolved just above.
          val rowRect = TimelineRowPainter.resolveRowRect(rowTop, itemInfo.size + rowTop, rowLayout)
          val circleCenterX = theme.gutterWidth / 2f
          val halfLineWidth = theme.lineWidth / 2f
          // The line is centred in the gutter, e.g. gutterWidth 48 and lineWidth 4 give left 22
          // and right 26.
          val left = circleCenterX - halfLineWidth
          val right = halfLineWidth + circleCenterX
          val isFirst = index == 0
          val isFirstVisible = drawItem.index == 0
          // A null style means the row uses the default line and node handling in the else
          // branches below and in the overlay.
          val style = TimelineRowPainter.resolveRowStyle(isFirst, isFirstVisible, drawMode, record, rowRect, theme)
          val end = rowRect.bottom
          if (style != null) {
            val start = style.lineStart
            // The segment is skipped when the styled start is at or below the row bottom, so no
            // zero-height or inverted rectangle is drawn.
            if (end > start) {
              canvas.drawRect(RectF(left, start, right, end), bgPaint)
            }
          } else {
            var start = rowRect.top
            // Any record that is not first has its segment start raised to minTop, e.g. top -30
            // with minTop 10 starts at 10; a first record keeps its own top.
            if (!record.isFirst && start <= theme.minTop) start = theme.minTop
            canvas.drawRect(RectF(left, start, right, end), bgPaint)
          }
          // The spec decides whether content is drawn, and a styled row lets the painter override
          // that choice from its style and geometry.
          var drawsContent = spec.drawsContent
          if (style != null) {
            drawsContent = TimelineRowPainter.shouldDrawRowContent(
              drawsContent, style.showsContent, record, rowRect, theme
            )
          }
          if (drawsContent) {
            TimelineRowPainter.drawRowContent(
              theme,
              reverseLayout,
              dividerPaint,
              itemDecorator,
              pageCache,
              hostContext,
              canvas,
              record,
              rowRect.top
            )
          }
        }
      } else {
        // elapsedRealtimeNanos is monotonic, so the measured cost is not affected by wall-clock
        // changes.
        val startNanos = SystemClock.elapsedRealtimeNanos()
        var drewBitmapSign = false
        visibleRows.forEachIndexed { index, drawItem ->
          val itemInfo = drawItem.info
          val spec = drawItem.spec
          val record = spec.record
          val rowLayout = TimelineRowPainter.resolveRowLayout(record, spec.layoutSpec, theme)
          val rowTop = (itemInfo.offset - viewportStart).toFloat()
          val rowRect = TimelineRowPainter.resolveRowRect(rowTop, itemInfo.size + rowTop, rowLayout)
          val circleCenterX = theme.gutterWidth / 2f
          val halfLineWidth = theme.lineWidth / 2f
          val left = circleCenterX - halfLineWidth
          val right = halfLineWidth + circleCenterX
          val isFirst = index == 0
          val isFirstVisible = drawItem.index == 0
          val style = TimelineRowPainter.resolveRowStyle(isFirst, isFirstVisible, drawMode, record, rowRect, theme)
          val end = rowRect.bottom
          if (style != null) {
            val start = style.lineStart
            if (end > start) {
              canvas.drawRect(RectF(left, start, right, end), bgPaint)
            }
          } else {
            var start = rowRect.top
            if (!record.isFirst && start <= theme.minTop) start = theme.minTop
            canvas.drawRect(RectF(left, start, right, end), bgPaint)
          }
          var drawsContent = spec.drawsContent
          if (style != null) {
            drawsContent = TimelineRowPainter.shouldDrawRowContent(
              drawsContent, style.showsContent, record, rowRect, theme
            )
          }
          if (drawsContent) {
            // Set when any drawn record has a blank sign; it is reported only in the slow-frame
            // log.
            if (record.sign.isBlank()) drewBitmapSign = true
            TimelineRowPainter.drawRowContent(
              theme,
              reverseLayout,
              dividerPaint,
              itemDecorator,
              pageCache,
              hostContext,
              canvas,
              record,
              rowRect.top
            )
          }
        }
        // Integer division truncates to whole milliseconds, e.g. 3,500,000 ns gives 3.
        val costMs = (SystemClock.elapsedRealtimeNanos() - startNanos) / 1000000
        if (costMs >= renderConfig.slowThresholdMs) {
          // Only the first drawn row is described in the log, and null values print as "null" when
          // no rows were visible.
          val firstRecord = visibleRows.firstOrNull()?.spec?.record
          val details = ("drewBitmapSign=$drewBitmapSign firstItemFirst=${firstRecord?.isFirst}" +
            " firstItemEnd=${firstRecord?.isEnd}").takeIf { text -> text.isNotBlank() }
          val suffix = details?.let { text -> " $text" } ?: ""
          if (renderConfig.logTiming) {
            Log.d("TimelineRender", "$message costMs=$costMs$suffix")
          }
        }
      }
    }

    // 绘制列表内容
    drawScope.drawContent()

    // 前景层：绘制节点、标题与结束标记
    drawScope.drawIntoCanvas {
      val canvas = it.nativeCanvas
      val message = "decorationOverlay visibleItems=" + visibleItems.size
      // Mirrors the underlay split: the untimed and timed branches repeat the same overlay
      // drawing.
      if (!renderConfig.logTiming) {
        visibleRows.forEachIndexed { index, drawItem ->
          val itemInfo = drawItem.info
          val spec = drawItem.spec
          val record = spec.record
          val rowLayout = TimelineRowPainter.resolveRowLayout(record, spec.layoutSpec, theme)
          val rowTop = (itemInfo.offset - viewportStart).toFloat()
          val rowRect = TimelineRowPainter.resolveRowRect(rowTop, itemInfo.size + rowTop, rowLayout)
          val isFirst = index == 0
          val isFirstVisible = drawItem.index == 0
          // The style is resolved again with the same inputs as in the underlay, so node positions
          // match the line segments drawn earlier.
          val style = TimelineRowPainter.resolveRowStyle(isFirst, isFirstVisible, drawMode, record, rowRect, theme)
          val radius = theme.nodeRadius
          val gutterWidth = theme.gutterWidth
          val end = rowRect.bottom
          if (style != null) {
            // A styled row always gets a connector, a circle and a title at the style's nodeY,
            // with the circle centred on the gutter line.
            val nodeY = style.nodeY
            TimelineRowPainter.drawConnector(theme, bgPaint, canvas, nodeY)
            canvas.drawCircle(gutterWidth / 2f, nodeY, radius, overlayPaint)
            TimelineRowPainter.drawTitle(itemDecorator, theme, canvas, nodeY, record.title)
            if (record.isEnd) {
              TimelineRowPainter.drawDivider(theme, bgPaint, canvas, end)
            }
          } else {
            // An unstyled row gets a node only when its record is first, placed at the row top.
            if (record.isFirst) {
              val nodeY = rowRect.top
              TimelineRowPainter.drawConnector(theme, bgPaint, canvas, nodeY)
              canvas.drawCircle(gutterWidth / 2f, nodeY, radius, overlayPaint)
              TimelineRowPainter.drawTitle(itemDecorator, theme, canvas, nodeY, record.title)
            }
            // An end record gets a divider at its row bottom whether or not it has a style.
            if (record.isEnd) {
              TimelineRowPainter.drawDivider(theme, bgPaint, canvas, end)
            }
          }
        }
      } else {
        // The overlay is timed on its own, so the underlay and overlay each log their own cost.
        val startNanos = SystemClock.elapsedRealtimeNanos()
        visibleRows.forEachIndexed { index, drawItem ->
          val itemInfo = drawItem.info
          val spec = drawItem.spec
          val record = spec.record
          val rowLayout = TimelineRowPainter.resolveRowLayout(record, spec.layoutSpec, theme)
          val rowTop = (itemInfo.offset - viewportStart).toFloat()
          val rowRect = TimelineRowPainter.resolveRowRect(rowTop, itemInfo.size + rowTop, rowLayout)
          val isFirst = index == 0
          val isFirstVisible = drawItem.index == 0
          val style = TimelineRowPainter.resolveRowStyle(isFirst, isFirstVisible, drawMode, record, rowRect, theme)
          val radius = theme.nodeRadius
          val gutterWidth = theme.gutterWidth
          val end = rowRect.bottom
          if (style != null) {
            val nodeY = style.nodeY
            TimelineRowPainter.drawConnector(theme, bgPaint, canvas, nodeY)
            canvas.drawCircle(gutterWidth / 2f, nodeY, radius, overlayPaint)
            TimelineRowPainter.drawTitle(itemDecorator, theme, canvas, nodeY, record.title)
            if (record.isEnd) {
              TimelineRowPainter.drawDivider(theme, bgPaint, canvas, end)
            }
          } else {
            if (record.isFirst) {
              val nodeY = rowRect.top
              TimelineRowPainter.drawConnector(theme, bgPaint, canvas, nodeY)
              canvas.drawCircle(gutterWidth / 2f, nodeY, radius, overlayPaint)
              TimelineRowPainter.drawTitle(itemDecorator, theme, canvas, nodeY, record.title)
            }
            if (record.isEnd) {
              TimelineRowPainter.drawDivider(theme, bgPaint, canvas, end)
            }
          }
        }
        val costMs = (SystemClock.elapsedRealtimeNanos() - startNanos) / 1000000
        if (costMs >= renderConfig.slowThresholdMs) {
          // Unlike the underlay log, this one leaves out drewBitmapSign, since the overlay does
          // not draw row content.
          val firstRecord = visibleRows.firstOrNull()?.spec?.record
          val details = ("firstItemFirst=${firstRecord?.isFirst}" +
            " firstItemEnd=${firstRecord?.isEnd}").takeIf { text -> text.isNotBlank() }
          val suffix = details?.let { text -> " $text" } ?: ""
          if (renderConfig.logTiming) {
            Log.d("TimelineRender", "$message costMs=$costMs$suffix")
          }
        }
      }
    }
  }
}
