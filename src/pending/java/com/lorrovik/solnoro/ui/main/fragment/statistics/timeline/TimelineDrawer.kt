/*
 * Draws a vertical timeline for a Compose lazy list, used as a content draw callback. It runs two
 * passes over the visible timeline entries. The first pass paints line segments and icons, then
 * drawContent paints the list items on top of them. The second pass paints headers, dots, labels
 * and footers over the items. Both passes rebuild each item's geometry with the same helper calls
 * and arguments, so changes must be made in both passes to keep them in step, while decoded icon
 * bitmaps are kept in the shared bitmapCache across frames.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.nativeCanvas

class TimelineDrawer(
  val listState: LazyListState,
  val items: ArrayList<ContentItem>,
  val spacing: TimelineDecorationMetrics,
  val timelineColor: Int,
  val linePaint: Paint,
  val isDarkMode: Boolean,
  val bitmapPaint: Paint,
  val textPaint: Paint,
  val bitmapCache: LinkedHashMap<Int, Bitmap?>,
  val context: Context,
  val dotPaint: Paint,
) : (ContentDrawScope) -> Unit {
  override fun invoke(drawScope: ContentDrawScope) {
    val radius = spacing.circleRadiusPx
    val timelineWidth = spacing.timelineWidthPx
    val visibleItems = listState.layoutInfo.visibleItemsInfo
    // The negated viewport start offset is added to each item's offset below, which gives the
    // item's top on this canvas.
    val listTopY = -listState.layoutInfo.viewportStartOffset
    // 将可见item映射为时间线装饰项，空状态item不参与绘制
    val visibleDecorationEntries = buildList {
      // index counts all visible items, including ScreenStateItem rows. It is kept as
      // visibleIndex, so visibleIndex == 0 still means the first row on screen even when that row
      // is dropped here.
      visibleItems.forEachIndexed { index, itemInfo ->
        val decorationItem = items.getOrNull(itemInfo.index)?.let { item ->
          when (item) {
            is TimelineRenderItem -> {
              val renderInfo = item.renderInfo
              TimelineDecorationEntry(renderInfo.entity, renderInfo.isLastItem)
            }
            is ScreenStateItem -> null
          }
        }
        // Rows that are a ScreenStateItem, or whose index is past the end of items (getOrNull),
        // add nothing, so later indices can differ from visibleIndex.
        decorationItem?.let { add(TimelineVisibleDecorationEntry(index, itemInfo, it)) }
      }
    }

    val canvas = drawScope.drawContext.canvas.nativeCanvas

    // 在内容下方逐条绘制时间线及其图标
    repeat(visibleDecorationEntries.size) { index ->
      val (visibleIndex, itemInfo, decorationItem) = visibleDecorationEntries[index]
      val entity = decorationItem.entity

      // 计算item内时间线图标、阅读记录卡片的位置信息
      val itemLayoutInfo = createItemLayoutInfo(entity, decorationItem.isLastItem, spacing)
      val itemTop = (itemInfo.offset + listTopY).toFloat()
      val itemBounds = TimelineItemBounds(itemTop, itemInfo.size + itemTop)
      val contentBounds = computeContentBounds(itemBounds.top, itemBounds.bottom, itemLayoutInfo)
      // 时间线的起始、结束Y坐标
      val sectionStartY = contentBounds.contentTopPx
      val sectionEndY = contentBounds.contentBottomPx
      // The line band is iconWidthPx wide and centred on timelineWidth / 2. For example, with a
      // width of 40 and an icon width of 10, the band runs from x = 15 to 25.
      val lineLeftX = timelineWidth / 2.0f - spacing.iconWidthPx / 2.0f
      val lineRightX = spacing.iconWidthPx / 2.0f + timelineWidth / 2.0f
      // The first argument says whether this is the first drawn entry, and the second says whether
      // it is the first visible row. A non-null result supplies topPx, dotCenterY and isLastItem,
      // which are used below.
      val itemSpacing = computeSpacing(index == 0, visibleIndex == 0, timelineColor, entity, contentBounds, spacing)

      // With a spacing, the segment begins at topPx, and nothing is drawn if sectionEndY is not
      // below it.
      itemSpacing?.run {
        if (sectionEndY > topPx) {
          // 存在间距时，只绘制间距以下的时间线
          canvas.drawRect(RectF(lineLeftX, topPx, lineRightX, sectionEndY), linePaint)
        }
      } ?: run {
        // 非分段首条item的时间线起点不高于顶部偏移位置
        val startY = if (!entity.isFirst() && sectionStartY <= spacing.sectionVerticalOffsetPx) spacing.sectionVerticalOffsetPx else sectionStartY
        canvas.drawRect(RectF(lineLeftX, startY, lineRightX, sectionEndY), linePaint)
      }

      // ================================================= 绘制时间线图标 =================================================
      val isDrawTimeLineBegin = itemSpacing?.let { itemSpacing ->
        !itemSpacing.isLastItem || sectionStartY >= spacing.sectionVerticalOffsetPx - spacing.iconMarginTopPx || entity.isFirst() && entity.isLastItem
      } ?: true

      if (isDrawTimeLineBegin) {
        val iconTopY = sectionStartY
        val iconMarginTop = spacing.iconMarginTopPx
        if (entity.iconText.isNotBlank()) {
          drawTextCentered(textPaint, spacing, canvas, iconTopY + iconMarginTop, entity.iconText)
        } else {
          val resId = if (isDarkMode) entity.iconDarkResourceId else entity.iconResourceId
          // Each resource id is decoded once and then reused from the cache on later frames.
          val lazyBmp = bitmapCache.getOrPut(resId) { BitmapFactory.decodeResource(context.resources, resId) }
          lazyBmp?.run {
            val mainlineLeft = spacing.timelineWidthPx / 2f - spacing.iconWidthPx / 2f
            val helpLineLeft = (spacing.iconWidthPx - spacing.bitmapWidthPx) / 2f
            // For example, a 48 by 48 bitmap with bitmapWidthPx of 24 gives a scale of 0.5 on that
            // axis.
            val scaleX = spacing.bitmapWidthPx / width
            val scaleY = spacing.bitmapHeightPx / height
            val matrix = Matrix()
            matrix.postScale(scaleX, scaleY)
            // The x shift is the band's left edge plus half the leftover width, which centres the
            // scaled bitmap in the line band.
            matrix.postTranslate(helpLineLeft + mainlineLeft, iconTopY + iconMarginTop)
            canvas.drawBitmap(this, matrix, bitmapPaint)
          }
        }
      }
    }
    // This call sits between the passes, so lines and icons end up under the items and dots and
    // labels over them.
    drawScope.drawContent()
    // ================================================ 绘制时间线圆点、文案 ================================================
    val canvas2 = drawScope.drawContext.canvas.nativeCanvas
    repeat(visibleDecorationEntries.size) { index ->
      val (visibleIndex, itemInfo, decorationItem) = visibleDecorationEntries[index]
      val entity = decorationItem.entity
      val itemLayoutInfo = createItemLayoutInfo(entity, decorationItem.isLastItem, spacing)
      val itemTop = (itemInfo.offset + listTopY).toFloat()
      val itemBounds = TimelineItemBounds(itemTop, itemInfo.size + itemTop)
      val contentBounds = computeContentBounds(itemBounds.top, itemBounds.bottom, itemLayoutInfo)
      val sectionStartY = contentBounds.contentTopPx
      val sectionEndY = contentBounds.contentBottomPx
      val itemSpacing = computeSpacing(index == 0, visibleIndex == 0, timelineColor, entity, contentBounds, spacing)

      // With a spacing, the header, dot and label sit at dotCenterY for every entry. Without one,
      // they are drawn at sectionStartY, and only for a section's first entity.
      itemSpacing?.run {
        TimelineHeader(spacing, linePaint, canvas2, dotCenterY)
        canvas2.drawCircle(timelineWidth / 2f, dotCenterY, radius, dotPaint)
        drawTextCentered(textPaint, spacing, canvas2, dotCenterY, entity.label)
        if (entity.isLastItem) {
          TimelineFooter(spacing, linePaint, canvas2, sectionEndY)
        }
      } ?: run {
        if (entity.isFirst()) {
          // 分段的第一条item绘制起始圆点和文案
          TimelineHeader(spacing, linePaint, canvas2, sectionStartY)
          canvas2.drawCircle(timelineWidth / 2f, sectionStartY, radius, dotPaint)
          drawTextCentered(textPaint, spacing, canvas2, sectionStartY, entity.label)
        }

        if (entity.isLastItem) {
          // 分段的最后一条item绘制时间线结尾
          TimelineFooter(spacing, linePaint, canvas2, sectionEndY)
        }
      }
    }
  }
}
