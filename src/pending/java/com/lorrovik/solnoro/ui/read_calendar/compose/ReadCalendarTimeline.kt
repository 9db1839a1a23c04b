/*
 * Renders reading records as a vertical timeline in which each row has a fixed-width left column,
 * holding the record's time and a circular marker, and caller-supplied content on the right.
 * DailyReadingTimeline passes each record to DailyReadingTimelineEntry with first and last flags
 * taken from its index. The entry places DailyReadingTimelineItem beside the content, and the item
 * paints a dashed connector behind its column through drawDashedLine. Because rows take their
 * intrinsic minimum height and sit with no spacing, the left column stretches to the content's
 * height and the dashed pieces of adjacent rows join into one line.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrovik.common.base.BaseModel
import com.lorrovik.common.model.vo.BookReadStatusRecord
import com.lorrovik.common.model.vo.CheckInRecord
import com.lorrovik.common.model.vo.ReadTimeRecord
import util.ResUtils as ResourceUtils
import app.theme4.TextSizes
import app.theme4.ThemeHolder
import timeline.recordKeyOf
import util.ReadTimeFormatter
import typography.TextStyles
import java.util.Date

/**
 * Used as the dp width of the time-and-marker column, not as a row height.
 */
private const val itemHeight = 46f
private const val spacingSmall = 10f
private const val dotRadius = 7f
private const val lineWidth = 3f
/**
 * The marker's diameter and its top offset, so its center sits 10.5 dp below the row top.
 */
private const val markerSize = dotRadius
/**
 * Thickness of each dash.
 */
private const val strokeWidth = 1f
/**
 * Used as the dash length (4 dp), while labelGap below is the gap between dashes (7 dp).
 */
private const val strokeGap = 4f
private const val labelGap = markerSize
/**
 * Top padding of the time label.
 */
private const val cardPadding = lineWidth
/**
 * Width of the time label.
 */
private const val textSize = 34f
/**
 * Bottom padding under every entry except the last, giving the connector room between cards.
 */
private const val iconSize = 12f

/**
 * 绘制虚线
 */
internal fun drawDashedLine(
    drawScope: DrawScope,
    color: Color,
    x: Float,
    startY: Float,
    endY: Float,
    strokeWidth: Float,
    dashLength: Float,
    gap: Float
) {
    // An empty or inverted range draws nothing, which is what happens for a lone record whose
    // start and end both equal the marker center.
    if (endY <= startY) return
    // With a zero gap, a non-positive dash length would give a step that never moves y forward.
    if (dashLength <= 0f) return

    // A negative gap is treated as zero, so step is at least dashLength and the loop always
    // advances.
    val safeGap = if (gap < 0f) 0f else gap
    val step = dashLength + safeGap

    var y = startY
    while (y < endY) {
        // The last dash is clipped to endY; for example, with start 0, end 10, dash 4 and gap 7,
        // one dash is drawn from 0 to 4 and the loop stops at y = 11.
        val segmentEnd = (y + dashLength).coerceAtMost(endY)
        drawScope.drawLine(
            color = color,
            start = androidx.compose.ui.geometry.Offset(x, y),
            end = androidx.compose.ui.geometry.Offset(x, segmentEnd),
            strokeWidth = strokeWidth,
            cap = StrokeCap.Round
        )
        y += step
    }
}

/**
 * Timeline 项目
 */
@Composable
fun DailyReadingTimelineItem(entity: MultiItemEntity, isFirst: Boolean, isLast: Boolean) {
    // The same key is used for the LazyColumn item key and for both test tags.
    val recordKey = recordKeyOf(entity)
    val leftLineWidth = lineWidth
    val columnWidth = itemHeight
    val dotSize = dotRadius
    val leftLineColor = ThemeHolder.colors().interactionTokens
    val dashedLineColor = leftLineColor.copy(alpha = 0.3f)
    // Fill color of the marker, partly transparent.
    val baseMarkerColor = ResourceUtils.getColor(2131099844).copy(alpha = 0.78f)
    val columnModifier = Modifier
        .width(columnWidth.dp)
        .fillMaxHeight()
    // The marker sits leftLineWidth away from the right edge of the time column
    val markerOffsetX = columnWidth - leftLineWidth - dotSize
    // The lambda is rebuilt only when the color or the first/last flags change, so drawBehind
    // reuses it across recompositions.
    val timelineDrawer = remember(dashedLineColor, isFirst, isLast) {
        // lineX is the width minus 6.5 dp, which is the marker center: 36 + 7/2 = 39.5 = 46 - 6.5.
        val drawer: DrawScope.() -> Unit = {
            // The dashed line runs through the marker center and stops at the marker for the first and last records
            val lineX = size.width - (lineWidth + dotRadius / 2).dp.toPx()
            val markerCenterY = (markerSize + dotRadius / 2).dp.toPx()
            drawDashedLine(
                drawScope = this,
                color = dashedLineColor,
                x = lineX,
                startY = if (isFirst) markerCenterY else 0f,
                endY = if (isLast) markerCenterY else size.height,
                strokeWidth = strokeWidth.dp.toPx(),
                dashLength = strokeGap.dp.toPx(),
                gap = labelGap.dp.toPx()
            )
        }
        drawer
    }

    // fillMaxHeight takes the height the Row's intrinsic measurement gives, so the connector spans
    // the whole entry, including its bottom padding.
    Box(
        modifier = columnModifier.drawBehind(timelineDrawer),
    ) {
        val timeLabelModifier = Modifier
            .align(Alignment.TopStart)
            .width(textSize.dp)
            .padding(top = cardPadding.dp)
            .testTag("daily_reading_timeline_label_$recordKey")
        // Picks the timestamp field that matches the record type, and any other type is read as
        // BaseModel's createdDateTime.
        val eventTime = when (entity) {
            is BookReadStatusRecord -> entity.changedDate
            is ReadTimeRecord -> entity.timelineEventTime
            is CheckInRecord -> entity.dateTimeInTimeline.time
            else -> (entity as BaseModel).createdDateTime
        }
        // The time is shown as hours and minutes.
        val eventTimeText = ReadTimeFormatter.formatHour("HH:mm", Date(eventTime))
        val timeColor = ThemeHolder.colors().interactionTokens.copy(alpha = 0.82f)
        Text(
            text = eventTimeText,
            modifier = timeLabelModifier,
            color = timeColor,
            fontSize = TextSizes.small,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyles.body(),
        )
        // Offset comes before size, so the 7 dp circle is placed at x = 46 - 3 - 7 = 36 dp, y = 7
        // dp, leaving 3 dp to the column's right edge.
        val markerModifier = Modifier
            .offset(x = markerOffsetX.dp, y = markerSize.dp)
            .size(dotSize.dp)
            .testTag("daily_reading_timeline_marker_$recordKey")
            .clip(CircleShape)
            .background(baseMarkerColor, CircleShape)
            .border(
                ResourceUtils.dimension(2131165392),
                ThemeHolder.colors().accent,
                CircleShape
            )
        // An empty Box whose modifiers alone draw the marker.
        Box(
            modifier = markerModifier,
        )
    }
}

/**
 * Timeline，左侧为圆点和垂直的线
 */
@Composable
fun DailyReadingTimeline(
    records: List<MultiItemEntity>,
    modifier: Modifier,
    contentPadding: PaddingValues,
    content: @Composable (MultiItemEntity) -> Unit
) {
    // Zero spacing lets the dashed pieces of neighboring rows touch.
    LazyColumn(
        modifier = modifier,
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(0.dp),
    ) {
        // A single record is both first and last, so its connector range collapses and only its
        // marker shows.
        itemsIndexed(
            items = records,
            key = { _, item -> recordKeyOf(item) }
        ) { index, record ->
            DailyReadingTimelineEntry(
                modifier = Modifier,
                entity = record,
                isFirst = index == 0,
                isLast = index == records.lastIndex,
                content = content
            )
        }
    }
}

/**
 * Timeline 列表项，左侧是时间戳和dot圆点，右侧是content。
 *
 * [modifier] 列表项的修饰符
 * [entity] 当前记录
 * [content] 记录UI
 */
@Composable
fun DailyReadingTimelineEntry(
    modifier: Modifier,
    entity: MultiItemEntity,
    isFirst: Boolean,
    isLast: Boolean,
    content: @Composable (MultiItemEntity) -> Unit
) {
    // IntrinsicSize.Min makes the row as tall as its tallest child, which lets the fillMaxHeight
    // time column match the content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.Top,
        content = {
            DailyReadingTimelineItem(entity = entity, isFirst = isFirst, isLast = isLast)
            Spacer(modifier = Modifier.width(spacingSmall.dp))
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(bottom = if (isLast) 0.dp else iconSize.dp),
                content = {
                    content(entity)
                },
            )
        },
    )
}
