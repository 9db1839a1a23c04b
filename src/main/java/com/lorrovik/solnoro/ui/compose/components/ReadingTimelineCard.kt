package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import com.lorrovik.solnoro.ui.book.activity.reading_detail.screen.ReadingTimelineYearUi

/**
 * The reading timeline of a book: for each year its months, each month a bar of its share of the
 * year's reading time that expands to the month's daily bars. Colour arguments that are not colours
 * fall back to the card's defaults.
 */
@Composable
fun ReadingTimelineCard(
    modifier: Modifier,
    yearStats: List<ReadingTimelineYearUi>,
    horizontalPadding: Dp,
    cardPadding: Dp,
    cardBackgroundColor: Any,
    monthSummaryExpandedTextColor: Color,
    monthSummaryCollapsedTextColor: Color,
    monthBarBackground: Color,
    monthBarProgressBrush: Brush,
    monthExpandArrowPainter: Painter,
    monthBarShape: Shape,
    monthExpandArrowIconTint: Color,
    monthCollapsedArrowIconTint: Color,
    monthExpandArrowIconBackgroundColor: Any,
    dailyBarDateTextColor: Color,
    dailyBarDurationTextColor: Any,
    dailyBarDurationIconTint: Color,
    dailyBarBackground: Brush,
    itemGap: Dp,
    heatIconTextGap: Dp,
    iconSize: Dp,
    dailyBarMinHeight: Dp,
    dailyBodyMinHeight: Dp,
) {
    val expanded = remember { mutableStateMapOf<String, Boolean>() }
    val background = cardBackgroundColor as? Color ?: Color.Transparent
    val durationColor = dailyBarDurationTextColor as? Color ?: dailyBarDateTextColor
    Column(
        modifier
            .background(background)
            .padding(horizontal = horizontalPadding, vertical = cardPadding),
        verticalArrangement = Arrangement.spacedBy(itemGap),
    ) {
        for (year in yearStats) {
            Text(year.year.toString(), color = monthSummaryExpandedTextColor, fontSize = 16.sp)
            val yearTotal = year.months.sumOf { it.totalSeconds }.coerceAtLeast(1L)
            for (month in year.months) {
                val key = "${month.year}-${month.month}"
                val open = expanded[key] == true
                Row(
                    Modifier
                        .fillMaxWidth()
                        .clickable { expanded[key] = !open },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        month.month.toString(),
                        color = if (open) monthSummaryExpandedTextColor else monthSummaryCollapsedTextColor,
                        fontSize = 14.sp,
                    )
                    Spacer(Modifier.width(heatIconTextGap))
                    Box(
                        Modifier
                            .weight(1f)
                            .height(iconSize)
                            .clip(monthBarShape)
                            .background(monthBarBackground)
                    ) {
                        Box(
                            Modifier
                                .fillMaxWidth(month.totalSeconds.toFloat() / yearTotal)
                                .height(iconSize)
                                .background(monthBarProgressBrush)
                        )
                    }
                    Spacer(Modifier.width(heatIconTextGap))
                    Image(
                        monthExpandArrowPainter,
                        contentDescription = null,
                        modifier = Modifier
                            .size(iconSize)
                            .rotate(if (open) 0f else 180f),
                        colorFilter = ColorFilter.tint(if (open) monthExpandArrowIconTint else monthCollapsedArrowIconTint),
                    )
                }
                if (open) {
                    val monthMax = month.dailySeconds.maxOrNull()?.coerceAtLeast(1L) ?: 1L
                    Column(Modifier.heightIn(min = dailyBodyMinHeight)) {
                        month.dailySeconds.forEachIndexed { index, seconds ->
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Text((index + 1).toString(), color = dailyBarDateTextColor, fontSize = 12.sp)
                                Spacer(Modifier.width(heatIconTextGap))
                                Box(
                                    Modifier
                                        .weight(1f)
                                        .heightIn(min = dailyBarMinHeight)
                                        .height(iconSize / 2)
                                ) {
                                    Box(
                                        Modifier
                                            .fillMaxWidth(seconds.toFloat() / monthMax)
                                            .height(iconSize / 2)
                                            .background(dailyBarBackground)
                                    )
                                }
                                Spacer(Modifier.width(heatIconTextGap))
                                Text("${seconds / 60}", color = durationColor, fontSize = 12.sp)
                            }
                        }
                    }
                }
            }
        }
    }
}
