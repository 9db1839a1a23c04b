/*
 * Draws a vertical reading-history timeline in Jetpack Compose, with one entry per
 * ReadingTimelineItem in list order. ReadingTimeline walks the list, formats each date, measures
 * the gap to the following item and passes plain strings and theme colours to TimelineItem.
 * TimelineItem emits a status row with the date, a hollow circle and the status text. When it is
 * given a next colour, it also emits a connector row below with the gap label and a gradient line.
 * Both rows go straight into the caller's Column, and transparent placeholder texts keep the date,
 * circle and status columns lined up across all entries.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorrovik.common.model.vo.BookReadStatusRecord as ReadingRecord
import com.lorrovik.solnoro.ui.compose.theme.plainTextStyle as defaultTextStyle
import extensions.noRippleClickable
import app.ui.util2.DateFormatter as DateFormatUtils
import kotlin.math.abs

/**
 * 阅读时间线视图
 *
 */
@Composable
fun ReadingTimeline(
    modifier: Modifier = Modifier.wrapContentHeight(),
    readingTimelineItems: List<ReadingTimelineItem>,
    onClickItem: (ReadingRecord) -> Unit
) {
    val theme = LocalTheme.current

    // Recomputed only when the list changes. It holds the longest status string rather than a
    // width, so every item can reserve the same space for its status text. An empty list gives "",
    // and for equal lengths maxByOrNull keeps the first.
    val statusTextWidth = remember(readingTimelineItems) {
        // 选择最长的状态文本，用于布局展示
        val longestText = readingTimelineItems.maxByOrNull { it.getReadingStatusText().length }?.getReadingStatusText() ?: ""
        longestText
    }

    Column(modifier = modifier) {
        // Every item except the last gets a connector to its successor. The last gets none because
        // its dayOffset and nextStatusColor are passed as null.
        readingTimelineItems.forEachIndexed { index, item ->
            if (index < readingTimelineItems.lastIndex) {
                val nextItem = readingTimelineItems[index + 1]
                // 与下一项相隔的天数
                val dayOffset = abs((nextItem.date.time - item.date.time) / 86400000).toInt()
                val date = item.date
                // 时间为零点时只展示日期
                val dateText = if (DateFormatUtils.format("HH:mm", date) == "00:00") {
                    DateFormatUtils.format("yyyy-MM-dd", date)
                } else {
                    DateFormatUtils.format("yyyy-MM-dd\nHH:mm", date)
                }
                TimelineItem(
                    statusText = item.getReadingStatusText(),
                    maxLengthStatusText = statusTextWidth,
                    dateText = dateText,
                    dateTextColor = theme.textColor,
                    isSameTime = date.time == nextItem.date.time,
                    dayOffset = dayOffset,
                    dayOffsetTextColor = theme.textSecondaryColor,
                    statusColor = theme.readingStatusColorMap[item.statusId]!!,
                    nextStatusColor = theme.readingStatusColorMap[nextItem.statusId]!!,
                    onClick = { item.book?.let(onClickItem) },
                )
            } else {
                // Same midnight rule for the date text as above, repeated for the last item.
                val date = item.date
                val dateText = if (DateFormatUtils.format("HH:mm", date) == "00:00") {
                    DateFormatUtils.format("yyyy-MM-dd", date)
                } else {
                    DateFormatUtils.format("yyyy-MM-dd\nHH:mm", date)
                }
                TimelineItem(
                    statusText = item.getReadingStatusText(),
                    maxLengthStatusText = statusTextWidth,
                    dateText = dateText,
                    dateTextColor = theme.textColor,
                    isSameTime = false,
                    dayOffset = null,
                    dayOffsetTextColor = theme.textSecondaryColor,
                    statusColor = theme.readingStatusColorMap[item.statusId]!!,
                    nextStatusColor = null,
                    onClick = { item.book?.let(onClickItem) },
                )
            }
        }
    }
}


/**
 * 时间线的Item
 *
 * @param modifier 修饰符
 * @param statusText 状态文本
 * @param maxLengthStatusText 最长的状态文本，用来将【TimelineItem】的所有状态文本对齐
 * @param dateText 日期文本
 * @param dateTextColor 日期文本的颜色
 * @param isSameTime 与下一项时间相同
 * @param dayOffset 与下一项相隔的天数，为空时不展示连接线
 * @param dayOffsetTextColor 相隔天数文本的颜色
 * @param statusColor 状态颜色，用于圆点边框、状态文本和连接线
 * @param nextStatusColor 连接线的另一端颜色，为空时不展示连接线
 * @param onClick 点击事件
 */
@Composable
fun TimelineItem(
    modifier: Modifier = Modifier,
    statusText: String,
    maxLengthStatusText: String,
    dateText: String,
    dateTextColor: Color,
    isSameTime: Boolean?,
    dayOffset: Int?,
    dayOffsetTextColor: Color,
    statusColor: Color,
    nextStatusColor: Color?,
    onClick: () -> Unit = {},
) {
    // Clicks reach onClick only when statusText is non-empty.
    Row(
        modifier = modifier.noRippleClickable {
            if (statusText.isNotEmpty()) onClick()
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = dateText,
            color = dateTextColor,
            fontSize = 12.sp,
            textAlign = TextAlign.End,
            style = defaultTextStyle()
        )
        Spacer(Modifier.width(12.dp))
        // An 18dp circle with a 2dp border in the status colour and a white fill. The connector
        // box below uses the same 18dp width, so the line sits under the circle's centre.
        Box(
            modifier = Modifier
                .size(18.dp)
                .border(2.dp, statusColor, CircleShape)
                .clip(CircleShape)
                .background(Color.White, RectangleShape)
        ) {
        }
        Spacer(Modifier.width(12.dp))
        // Both texts overlap in the Box, so its width is that of the longest status, and short
        // statuses start at the same x position.
        Box(contentAlignment = Alignment.CenterStart) {
            // 透明的最长文本用于占位，使各项的状态文本宽度一致
            Text(
                text = maxLengthStatusText,
                color = Color.Transparent,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = statusText,
                color = statusColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
    if (nextStatusColor != null) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The transparent copy of dateText gives this box the width of the date column above,
            // and CenterEnd right-aligns the gap label under the date.
            Box(
                modifier = Modifier.width(IntrinsicSize.Max),
                contentAlignment = Alignment.CenterEnd
            ) {
                Text(
                    text = dateText,
                    color = Color.Transparent,
                    fontSize = 12.sp,
                    textAlign = TextAlign.End,
                    style = defaultTextStyle()
                )
                val sameTime = isSameTime ?: false
                // A null or non-zero dayOffset shows "N天后", and null gives "0天后". Zero shows "同时"
                // when the times are equal and "当日" otherwise. For example, dayOffset 3 gives
                // "3天后".
                Text(
                    text = if (dayOffset == null || dayOffset != 0) {
                        "${dayOffset ?: 0}天后"
                    } else if (sameTime) {
                        "同时"
                    } else {
                        "当日"
                    },
                    color = dayOffsetTextColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            Spacer(Modifier.width(12.dp))
            Box(
                modifier = Modifier
                    .width(18.dp)
                    .height(72.dp),
                contentAlignment = Alignment.Center
            ) {
                // The 62dp line is centred in a 72dp box, leaving 5dp above and below. It fades
                // from top to bottom, from this item's colour to the next item's.
                Canvas(
                    modifier = Modifier
                        .width(2.dp)
                        .height(62.dp)
                ) {
                    drawRect(brush = Brush.verticalGradient(listOf(statusColor, nextStatusColor)))
                }
            }
            Spacer(Modifier.width(12.dp))
            // Both texts are transparent. They only give the connector row the same status-column
            // width as the row above.
            Box(contentAlignment = Alignment.CenterStart) {
                Text(
                    text = maxLengthStatusText,
                    color = Color.Transparent,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = statusText,
                    color = Color.Transparent,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
