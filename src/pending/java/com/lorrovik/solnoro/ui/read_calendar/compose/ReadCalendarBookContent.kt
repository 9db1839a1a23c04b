/*
 * Draws one row of a reading-time ranking inside a box whose width is known: a duration bar whose
 * length follows the animated bar progress, and a label with cover, book name and duration that
 * slides along with the bar's end. It first works out bar and label geometry from maxWidth and the
 * clamped target fraction. It then maps the RankingChange to an entering, exiting or staying state
 * and derives the animation values. Both results go to DurationBar, and the label Row is drawn at
 * labelOffset with the same alignment.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.coerceAtMost
import androidx.compose.ui.unit.dp
import image.BookCoverImage
import kotlin.math.max
import kotlin.math.min
import app.calendar2.ReadCalendarDurationRankingItem
import typography.TextStyles
import com.lorrovik.solnoro.ui.compose.theme.FontSizes as AppTextSize
import com.lorrovik.solnoro.ui.compose.theme.AppTheme

@Composable
internal fun BoxWithConstraintsScope.ReadCalendarBookContent(
    animState: RankingItemAnimState,
    targetFraction: Float,
    itemAlpha: Float,
    enterProgress: Float,
    change: RankingChange,
    item: ReadCalendarDurationRankingItem,
    callbacks: CalendarCallbacks,
) {
    // 1. 条形长度与标签位置的计算
    val barProgress = animState.barProgress.value.coerceIn(0f, 1f)
    // Clamped so the label width and bar ratio only ever see 0 to 1; for example, 1.3 becomes 1.
    val clampedTarget = targetFraction.coerceIn(0f, 1f)
    val labelWidth = calculateLabelWidth(maxWidth, clampedTarget)
    // 去掉标签宽度后，条形可用的最大长度
    val trackWidth = maxOf(0.dp, maxWidth - labelWidth)
    // This is the final length the bar moves toward, as opposed to barWidth below, which is the
    // length at the current animation step.
    val targetBarWidth = trackWidth * barWidthRatio(clampedTarget, trackWidth)
    // A nonzero target gets a minimum length from resources, so a tiny share still shows a bar; a
    // zero target gets 0.dp.
    val minBarWidth = if (clampedTarget > 0f) dimensionResource(2131165439) else 0.dp
    // minOf is applied last, so in a narrow box trackWidth wins even over the minimum length.
    val targetBarLength = minOf(maxOf(minBarWidth, targetBarWidth), trackWidth)
    // Uses the animated barProgress in place of the target, capped at trackWidth.
    val barWidth = minOf(trackWidth * barWidthRatio(barProgress, trackWidth), trackWidth)
    // The label may start no further right than maxWidth minus its own width minus 1.5dp; this is
    // floored at 0 when the label is wider than the box.
    val maxLabelOffset = maxOf(0.dp, maxWidth - labelWidth - 1.5.dp)
    // The label starts this far behind the bar end. With a 10dp inset and a 200dp maximum offset,
    // a 120dp bar gives 110dp, a 5dp bar gives 0dp, and a 300dp bar gives 200dp.
    val labelInset = dimensionResource(2131165507) + barEndInset()
    // 标签跟随条形末端移动，但不能超出容器右侧
    val labelOffset = (barWidth - labelInset).coerceAtLeast(0.dp)
        .coerceAtMost(maxLabelOffset.coerceAtLeast(0.dp))
    // Part of the bar lying right of the label start; for example, 120dp minus 110dp gives 10dp.
    val labelTrailing = (barWidth - labelOffset).coerceAtLeast(0.dp)
    val coverWidth = dimensionResource(2131165664)
    // True when no bar is drawn, or when the bar end falls within the cover's span. For offset
    // 110dp and cover 30dp, a 120dp bar gives true and a 150dp bar gives false.
    val labelOverlapsBar = barWidth <= 0.dp ||
        (labelOffset <= barWidth && labelOffset + coverWidth.coerceAtLeast(0.dp) >= barWidth)

    // 2. 进出场状态与动画参数
    val enterFraction = min(itemAlpha, enterProgress).coerceIn(0f, 1f)
    // Any change other than ADDED or REMOVED is treated as staying.
    val transitionState = when (change) {
        RankingChange.ADDED -> ItemTransitionState.ENTERING
        RankingChange.REMOVED -> ItemTransitionState.EXITING
        else -> ItemTransitionState.STAYING
    }
    // 入场时的位移比例，随进度按平方衰减到 0
    val enterOffset = if (transitionState != ItemTransitionState.ENTERING) {
        // Items that are staying or exiting get no shift.
        0f
    } else {
        // Because enterFraction never exceeds the clamped itemAlpha, this works out to the clamped
        // itemAlpha; alpha 0.5 gives 0.25 × 0.14 = 0.035.
        val remaining = 1f - max(itemAlpha, enterFraction).coerceIn(0f, 1f)
        (remaining * remaining * 0.14f).coerceIn(0f, 0.14f)
    }
    val highlightProgress = animState.highlightProgress.value.coerceIn(0f, 1f)
    val settleProgress = animState.settleProgress.value.coerceIn(0f, 1f)
    // The settled label shows only while settling has barely started and the item is not leaving.
    val showSettledLabel = transitionState != ItemTransitionState.EXITING && settleProgress <= 0.05f
    // Highlighting lasts from just above 0.05 highlight progress until settling reaches 0.98.
    val isHighlighting = highlightProgress > 0.05f && settleProgress < 0.98f
    val barColor = animState.barColor
    // The accent colour is forced fully opaque, while the bar colour keeps its own alpha.
    val accentColor = animState.accentColor.value.copy(alpha = 1f)
    val barAlpha = barColor.alpha.coerceIn(0f, 1f)
    val isOpaque = barAlpha >= 0.999f
    val nameColor = AppTheme.colors().textPrimary
    val durationColor = AppTheme.colors().textSecondary
    // Blur fades out together with the item's alpha.
    val blurProgress =
        (animState.blurProgress.value.coerceIn(0f, 1f) * itemAlpha.coerceIn(0f, 1f)).coerceIn(0f, 1f)
    // The effect is only remembered when blur is visible; otherwise null goes to DurationBar.
    val barEffect = if (blurProgress > 0.001f) rememberBarEffect() else null

    // 3. 条形本体
    val book = item.book
    // Gets both the target and the animated length, colours as ARGB ints, and the label geometry
    // computed above.
    DurationBar(
        Modifier.align(androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllllll),
        book.id,
        targetBarLength,
        barWidth,
        dimensionResource(2131165707),
        barEndInset(),
        AppTheme.colors().track.copy(alpha = 0.16f),
        enterOffset,
        barColor,
        enterFraction,
        barEffect,
        blurProgress,
        barProgress,
        itemAlpha,
        settleProgress,
        highlightProgress,
        barAlpha,
        isOpaque,
        barColor.toArgb(),
        accentColor.toArgb(),
        AppTheme.colors().surface.copy(alpha = 1f).toArgb(),
        isHighlighting,
        item.type.name,
        labelOffset,
        labelTrailing,
        labelOverlapsBar,
        showSettledLabel,
    )

    // 4. 跟随条形的标签：封面、书名与阅读时长
    Row(
        modifier = Modifier
            .align(androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllllll)
            .offset(x = labelOffset)
            .width(labelWidth)
            .height(dimensionResource(2131165718))
            .graphicsLayer(alpha = itemAlpha)
            .padding(end = dimensionResource(2131165694)),
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
    ) {
        // Uses the same dimension resource for height as the one passed to DurationBar after the
        // two lengths; shadow and clip share coverShape.
        BookCoverImage(
            Modifier
                .size(coverWidth, dimensionResource(2131165707))
                .shadow(dimensionResource(2131165507), coverShape())
                .clip(coverShape()),
            book.cover,
            androidx.compose.ui.layout.Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
        )
        // Gap between the cover and the text column.
        Spacer(Modifier.width(dimensionResource(2131165748)))
        // weight(1f) gives the text whatever width remains after the cover, spacer and end
        // padding.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(2131165507)),
        ) {
            // Long names are cut to one ellipsized line.
            Text(
                text = book.name,
                color = nameColor,
                fontSize = AppTextSize.itemTitle,
                fontWeight = IIl.Wwwwwwwwwwwwwwwwwwwwwww.Illlllll,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyles.base(),
            )
            // The duration text comes from durationText with the callbacks and false, wrapped by
            // durationLabel with null.
            BookDurationSection(
                book.id,
                durationLabel(durationText(item.readDuration, callbacks, false), null),
                durationColor,
            )
        }
    }
}
