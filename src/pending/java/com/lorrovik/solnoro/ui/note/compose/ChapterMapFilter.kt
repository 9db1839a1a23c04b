/*
 * Draws two small filter controls in Compose and defines two float tweens, one of 80 ms with
 * fast-out-linear-in easing and one of 136 ms with linear-out-slow-in easing. FilterIconButton
 * draws a bar or a dot in a fixed slot, depending on the item count and selection.
 * ChapterMapFilter is a two-option segmented control over a Boolean that the caller holds and
 * updates through onSelected. Colours come from ThemeHolder, and several alphas change with the
 * dark theme.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.AnimatedSegmentedControl
import com.lorrovik.solnoro.ui.compose.components.AnimatedSegmentedControlItem
import com.lorrovik.solnoro.ui.compose.components.ContentWidth
import com.lorrovik.solnoro.ui.compose.components.segmentedColors
import shapes.PillShape
import app.theme4.ThemeHolder

val exitSpec = tween<Float>(durationMillis = 80, easing = FastOutLinearInEasing)
val enterSpec = tween<Float>(durationMillis = 136, easing = LinearOutSlowInEasing)

@Composable
fun FilterIconButton(count: Int, selected: Boolean) {
    // Zero and negative counts also take the bar branch, so only counts of 2 or more get a dot.
    val isSingle = count <= 1
    // The outer box has a fixed height and width and centres its child, so switching between bar
    // and dot or resizing the dot keeps the slot size unchanged.
    val iconSize = dimensionResource(R.dimen.inkpad_icon_size_material)
    Box(
        modifier = Modifier
            .height(iconSize)
            .width(dimensionResource(R.dimen.inkpad_content_spacing_small)),
        contentAlignment = Alignment.Center,
    ) {
        // A single item is drawn as a thin bar, several items as a dot.
        if (isSingle) {
            val singleSize = dimensionResource(R.dimen.inkpad_content_spacing_medium)
            // The clip to PillShape gives the bar its rounded ends, so the background itself is
            // filled with RectangleShape.
            Box(
                modifier = Modifier
                    .height(3.dp)
                    .width(singleSize)
                    .clip(PillShape)
                    .background(
                        color = if (selected) {
                            ThemeHolder.colorScheme.primary
                        } else {
                            // When unselected, the bar is a faded primary: alpha 0.28 in the light
                            // theme and 0.36 in the dark theme.
                            ThemeHolder.colorScheme.primary.copy(alpha = if (!ThemeHolder.isDarkTheme()) 0.28f else 0.36f)
                        },
                        shape = RectangleShape,
                    ),
            )
        } else {
            // The dot grows from the extra-small spacing size to the selected-dot size when
            // selected.
            val groupSize = if (selected) {
                dimensionResource(R.dimen.inkpad_dot_size_selected)
            } else {
                dimensionResource(R.dimen.inkpad_content_spacing_extra_small)
            }
            // The circle clip shapes the dot; when unselected it is onSurface at alpha 0.36.
            Box(
                modifier = Modifier
                    .size(groupSize)
                    .clip(CircleShape)
                    .background(
                        color = if (selected) ThemeHolder.colorScheme.primary else ThemeHolder.colorScheme.onSurface.copy(alpha = 0.36f),
                        shape = RectangleShape,
                    ),
            )
        }
    }
}

/**
 * The control shows a "linked" option and an "all" option, and the selected Boolean picks between
 * them.
 */
@Composable
fun ChapterMapFilter(
    modifier: Modifier,
    selected: Boolean,
    onSelected: (Boolean) -> Unit,
) {
    // Supplies every size, padding, height and track colour passed to the segmented control below.
    val sheetItems = rememberSheetItems()
    // The value false is the linked filter and true is the all filter, so the order of this list
    // sets which label maps to which Boolean.
    val options = listOf(
        AnimatedSegmentedControlItem(
            value = false,
            label = stringResource(R.string.book_detail_note_graph_filter_linked),
        ),
        AnimatedSegmentedControlItem(
            value = true,
            label = stringResource(R.string.book_detail_note_graph_filter_all),
        ),
    )
    // The maximum item width comes from sheetItems.maxWidth and the width step from
    // sheetItems.minWidth. The outline alpha is 0.72 in the dark theme and 0.76 in the light
    // theme, and the surface alpha is 0.94 in the light theme and 0.72 in the dark theme.
    AnimatedSegmentedControl(
        modifier = modifier,
        items = options,
        selectedValue = selected,
        onSelectedValueChange = onSelected,
        contentWidth = ContentWidth(
            maxItemWidth = sheetItems.maxWidth,
            widthStep = sheetItems.minWidth,
        ),
        textSize = sheetItems.textSize,
        itemVerticalPadding = sheetItems.itemVerticalPadding,
        itemHorizontalPadding = sheetItems.itemHorizontalPadding,
        indicatorInset = sheetItems.indicatorInset,
        indicatorHeight = sheetItems.indicatorHeight,
        visualHeight = sheetItems.visualHeight,
        touchHeight = sheetItems.touchHeight,
        trackColor = sheetItems.trackColor,
        colors = segmentedColors(
            ThemeHolder.colorScheme.outline.copy(alpha = if (ThemeHolder.isDarkTheme()) 0.72f else 0.76f),
            ThemeHolder.colorScheme.surface.copy(alpha = if (!ThemeHolder.isDarkTheme()) 0.94f else 0.72f),
        ),
        contentDescription = stringResource(R.string.book_detail_note_graph_filter_cd),
        testTag = "chapter_map_filter",
    )
}
