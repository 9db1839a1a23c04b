/*
 * Chooses and draws the label arrangement for one calendar cell inside a BoxWithConstraints. The
 * class is itself a composable lambda on BoxWithConstraintsScope, so it can be passed where box
 * content is expected, and invoke runs with that scope's size limits. Each of the four texts is
 * measured on a single line, and the sizes are tested against the cell from the FULL tier down to
 * NONE. The chosen tier then sets both the padding used for drawing and which texts are emitted. A
 * translucent gradient strip is drawn first, and the padded label box is drawn after it.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import kotlin.math.max
import kotlin.math.min

/**
 * Content of a calendar cell box: measures the label texts, picks the richest
 * label layout that still fits the available space, then draws a gradient strip
 * and the labels for that layout.
 */
class CalendarBoxContent(
    val isExpanded: Boolean,
    val textMeasurer: TextMeasurer,
    val density: Density,
    val title: String,
    val subtitle: String,
    val countText: String,
    val detailText: String,
    val titleStyle: TextStyle,
    val subtitleStyle: TextStyle,
    val countStyle: TextStyle,
    val detailStyle: TextStyle,
) : @Composable BoxWithConstraintsScope.() -> Unit {
    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        // This is a var because it is reassigned after the tier is chosen. Its starting value
        // depends only on isExpanded.
        var contentPadding = if (isExpanded) dimensionResource(2131165439) else dimensionResource(2131165393)
        val spacing = dimensionResource(2131165694)
        val maxWidth = scope.maxWidth
        val maxHeight = scope.maxHeight
        // Each text is measured with maxLines 1 and no width limit, so each size is the natural
        // one-line size in pixels. The tier checks below compare these sizes with the cell.
        val titleSize = textMeasurer.measure(AnnotatedString(title), titleStyle, maxLines = 1).size
        val subtitleSize = textMeasurer.measure(AnnotatedString(subtitle), subtitleStyle, maxLines = 1).size
        val countSize = textMeasurer.measure(AnnotatedString(countText), countStyle, maxLines = 1).size
        val detailSize = textMeasurer.measure(AnnotatedString(detailText), detailStyle, maxLines = 1).size
        val widthPx = with(density) { maxWidth.roundToPx() }
        val heightPx = with(density) { maxHeight.roundToPx() }
        // This is the tallest of the three secondary texts, leaving out the title, and it serves
        // as the height of every non-title row. The list always has three items, so max() has a
        // value.
        val lineHeight = listOf(subtitleSize.height, countSize.height, detailSize.height).max()
        val horizontalPaddingPx = with(density) { contentPadding.roundToPx() }
        // The same padding is used on both axes, so the horizontal and vertical values are always
        // equal.
        val verticalPaddingPx = with(density) { contentPadding.roundToPx() }
        val spacingPx = with(density) { spacing.roundToPx() }
        // This goes negative when the padding is more than half the cell. Any measured width then
        // fails the first two tiers.
        val availableWidth = widthPx - horizontalPaddingPx * 2
        val availableHeight = heightPx - verticalPaddingPx * 2
        // This is the height of the header row (the taller of the title and a line) plus one gap
        // and one more text row.
        val twoRowHeight = max(titleSize.height, lineHeight) + spacingPx + lineHeight
        // This matches the Row below, which places title and subtitle side by side with spacing
        // between them.
        val headerWidth = titleSize.width + spacingPx + subtitleSize.width

        // Tiers are tried in order, and the first fit wins. Example: a 100x80 px cell with 12 px
        // padding and 4 px spacing leaves 76x56. Title 40x20, subtitle 30x14, count 50x14 and
        // detail 70x12 give headerWidth 74 and twoRowHeight 38. Since 74 <= 76 and 38+4+14 = 56 <=
        // 56, FULL is chosen.
        val layout = if (max(headerWidth, max(countSize.width, detailSize.width)) <= availableWidth &&
            twoRowHeight + spacingPx + lineHeight <= availableHeight
        ) {
            CalendarLabelLayout.FULL
        } else if (max(headerWidth, countSize.width) <= availableWidth && twoRowHeight <= availableHeight) {
            // Leaves out the detail row, so only the header and count widths and two rows must
            // fit.
            CalendarLabelLayout.MEDIUM
        } else if (max(titleSize.width, subtitleSize.width) <= widthPx - min(horizontalPaddingPx, 8) * 2 &&
            titleSize.height + lineHeight <= heightPx - min(verticalPaddingPx, 6) * 2
        ) {
            // Title and subtitle are stacked with no gap, so the check uses the wider of the two
            // and the sum of their heights. Padding is capped at 8 px across and 6 px down, so
            // this tier can fit cells too small for MEDIUM.
            CalendarLabelLayout.COMPACT
        } else if (titleSize.width <= widthPx - min(horizontalPaddingPx, 4) * 2 &&
            titleSize.height <= heightPx - min(verticalPaddingPx, 4) * 2
        ) {
            // Only the title must fit, with padding capped at 4 px on each side.
            CalendarLabelLayout.MONTH_ONLY
        } else {
            // Only the gradient strip is drawn.
            CalendarLabelLayout.NONE
        }

        // The drawing padding is recomputed from the chosen tier, and each smaller tier caps it
        // lower. This cap is in dp, while the checks above capped pixel values.
        contentPadding = when (layout) {
            CalendarLabelLayout.FULL -> contentPadding
            CalendarLabelLayout.MEDIUM -> min(contentPadding, 8.dp)
            CalendarLabelLayout.COMPACT -> min(contentPadding, 8.dp)
            CalendarLabelLayout.MONTH_ONLY -> min(contentPadding, 4.dp)
            CalendarLabelLayout.NONE -> 0.dp
        }

        val baseColor = Color.White
        // The strip spans the full width and uses a fixed dimension height. It is placed with the
        // scope's align, and its white alpha rises from 0.04 to 0.32 in the middle, then falls to
        // 0.02. Because it comes first, the label box draws over it.
        Box(
            with(scope) { Modifier.align(Alignment.Illllllllll) }
                .fillMaxWidth()
                .height(dimensionResource(2131165507))
                .background(
                    Brush.verticalGradient(
                        listOf(
                            baseColor.copy(alpha = 0.04f),
                            baseColor.copy(alpha = 0.32f),
                            baseColor.copy(alpha = 0.02f),
                        )
                    )
                )
        )

        // The labels fill the cell minus the tier's padding, and each tier below places its texts
        // within this box.
        Box(
            Modifier.fillMaxSize().padding(contentPadding),
            contentAlignment = Alignment.Illlllllllll,
        ) {
            when (layout) {
                CalendarLabelLayout.FULL -> {
                    // Header row on top, then count and detail stacked with spacing, which matches
                    // the three-row height checked for FULL.
                    Column(
                        Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Wwwwwwwwwwwwwwwwwwwwwwwwwwww,
                        horizontalAlignment = Alignment.IIllllllll,
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(spacing),
                            verticalAlignment = Alignment.Il,
                        ) {
                            // With maxLines 1 and Clip, text wider than the space is cut off
                            // rather than wrapped, so the row count assumed by the checks holds.
                            Text(title, color = baseColor, overflow = TextOverflow.Clip, maxLines = 1, style = titleStyle)
                            Text(subtitle, color = baseColor, overflow = TextOverflow.Clip, maxLines = 1, style = subtitleStyle)
                        }
                        Column(
                            verticalArrangement = Arrangement.spacedBy(spacing),
                            horizontalAlignment = Alignment.IIllllllll,
                        ) {
                            Text(countText, color = baseColor, overflow = TextOverflow.Clip, maxLines = 1, style = countStyle)
                            // The detail line is drawn at 0.76 alpha, dimmer than the other texts.
                            Text(
                                detailText,
                                color = baseColor.copy(alpha = 0.76f),
                                overflow = TextOverflow.Clip,
                                maxLines = 1,
                                style = detailStyle,
                            )
                        }
                    }
                }
                CalendarLabelLayout.MEDIUM -> {
                    // Same header row as FULL, but the subtitle is drawn at 0.84 alpha and the
                    // detail line is left out.
                    Column(
                        Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Wwwwwwwwwwwwwwwwwwwwwwwwwwww,
                        horizontalAlignment = Alignment.IIllllllll,
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(spacing),
                            verticalAlignment = Alignment.Il,
                        ) {
                            Text(title, color = baseColor, overflow = TextOverflow.Clip, maxLines = 1, style = titleStyle)
                            Text(
                                subtitle,
                                color = baseColor.copy(alpha = 0.84f),
                                overflow = TextOverflow.Clip,
                                maxLines = 1,
                                style = subtitleStyle,
                            )
                        }
                        Text(countText, color = baseColor, overflow = TextOverflow.Clip, maxLines = 1, style = countStyle)
                    }
                }
                CalendarLabelLayout.COMPACT -> {
                    // The column is aligned inside the box with no spacedBy, which matches the
                    // COMPACT check that added the two heights with no gap.
                    Column(
                        Modifier.align(Alignment.Illllllll),
                        verticalArrangement = Arrangement.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                        horizontalAlignment = Alignment.IIllllllll,
                    ) {
                        Text(title, color = baseColor, overflow = TextOverflow.Clip, maxLines = 1, style = titleStyle)
                        Text(
                            subtitle,
                            color = baseColor.copy(alpha = 0.82f),
                            overflow = TextOverflow.Clip,
                            maxLines = 1,
                            style = subtitleStyle,
                        )
                    }
                }
                CalendarLabelLayout.MONTH_ONLY -> {
                    // The title alone, aligned inside the box with the smallest non-zero padding.
                    Text(
                        title,
                        Modifier.align(Alignment.Illlllll),
                        color = baseColor,
                        overflow = TextOverflow.Clip,
                        maxLines = 1,
                        style = titleStyle,
                    )
                }
                // Nothing is placed, and the padding for this tier is zero.
                CalendarLabelLayout.NONE -> Unit
            }
        }
    }
}
