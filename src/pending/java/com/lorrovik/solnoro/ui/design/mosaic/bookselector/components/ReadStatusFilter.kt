/*
 * Draws a filter bar: a horizontally scrolling row of status chips, then a thin vertical divider,
 * then a separate select-all chip. StatusFilterRow keeps no state of its own. The caller passes in
 * the selected status code and the select-all flag, and each tap is reported back through a
 * callback, so a highlight changes only when the caller recomposes the row with new values. Both
 * chip kinds pick colours from their selected flag and move between them with spring animations.
 */
package com.lorrovik.solnoro.ui.design.mosaic.bookselector.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.theme.plainTextStyle as defaultTextStyle

/**
 * @desc 状态筛选 Chip
 */
@Composable
internal fun FilterChip(
    label: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // One shape serves both clip and border, so the fill and the outline have the same rounded
    // corners.
    val chipShape = RoundedCornerShape(dimensionResource(R.dimen.chip_corner_radius))
    val primaryColor = colorResource(R.color.common_red)

    // A selected chip gets the primary colour at 15% alpha and an unselected one stays
    // transparent. When the flag flips, animateColorAsState springs toward the new colour instead
    // of jumping.
    val bgColor by animateColorAsState(
        targetValue = if (selected) primaryColor.copy(alpha = 0.15f) else Color.Transparent,
        animationSpec = spring(),
        label = "chipBgAnimation"
    )
    val borderColor by animateColorAsState(
        targetValue = if (selected) primaryColor else colorResource(R.color.common_divider),
        animationSpec = spring(),
        label = "chipBorderAnimation"
    )
    // When selected, the text uses the same colour as the border.
    val textColor by animateColorAsState(
        targetValue = if (selected) primaryColor else colorResource(R.color.common_text_third),
        animationSpec = spring(),
        label = "chipTextAnimation"
    )

    // Modifier order matters here. Clip comes before background so the fill is rounded. Clickable
    // comes before padding so the padded area also takes taps. The width comes from a fixed
    // resource whatever the label length.
    Box(
        modifier = Modifier
            .width(dimensionResource(R.dimen.chip_width))
            .clip(chipShape)
            .background(bgColor)
            .border(
                width = 1.dp,
                color = borderColor,
                shape = chipShape
            )
            .clickable { onClick() }
            .padding(horizontal = dimensionResource(R.dimen.chip_horizontal_padding)),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = label,
            color = textColor,
            fontSize = 13.sp,
            fontWeight = if (selected) FontWeight.Medium else FontWeight.Normal,
            style = defaultTextStyle(),
        )
    }
}

/**
 * Unlike FilterChip, a selected chip is filled with solid primary colour rather than a faint tint.
 * Its text colour is not animated and switches at once.
 */
@Composable
fun SelectAllChip(
    selected: Boolean,
    onToggleSelectAll: () -> Unit,
) {
    val chipShape = RoundedCornerShape(dimensionResource(R.dimen.chip_corner_radius))
    val primaryColor = colorResource(R.color.common_red)

    val bgColor by animateColorAsState(
        targetValue = if (selected) primaryColor else Color.Transparent,
        animationSpec = spring(),
        label = "selectAllBgAnimation"
    )
    val borderColor by animateColorAsState(
        targetValue = if (selected) primaryColor else colorResource(R.color.common_divider),
        animationSpec = spring(),
        label = "selectAllBorderAnimation"
    )

    Box(
        modifier = Modifier
            .width(dimensionResource(R.dimen.chip_width))
            .clip(chipShape)
            .background(bgColor)
            .border(
                width = 1.dp,
                color = borderColor,
                shape = chipShape
            )
            .clickable { onToggleSelectAll() }
            .padding(horizontal = dimensionResource(R.dimen.chip_horizontal_padding)),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.select_all),
            color = when {
                // White text keeps the label readable on the solid fill.
                selected -> Color.White
                else -> colorResource(R.color.common_text_third)
            },
            fontSize = 13.sp,
            fontWeight = if (selected) FontWeight.Medium else FontWeight.Normal,
            style = defaultTextStyle(),
        )
    }
}

/**
 * @desc 阅读状态筛选行
 */
@Composable
fun StatusFilterRow(
    status: Int,
    selectAll: Boolean,
    onStatusSelected: (Int) -> Unit,
    onToggleSelectAll: () -> Unit,
) {

    // Each pair holds a status code and a fixed label literal. A chip is highlighted only when
    // status equals its code, so a status outside 0 to 5 highlights none. The list is rebuilt on
    // every recomposition.
    val statusOptions = listOf(
        0 to "\u5168\u90e8",
        1 to "\u60f3\u8bfb",
        2 to "\u5728\u8bfb",
        3 to "\u8bfb\u5b8c",
        4 to "\u5f03\u8bfb",
        5 to "\u6401\u7f6e",
    )

    // 状态筛选行
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.filter_row_horizontal_padding)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.filter_item_spacing)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 可横向滚动的状态选项
        Row(
            modifier = Modifier
                .weight(1f)
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.filter_item_spacing))
        ) {

            // Each onClick captures its own code. Tapping the chip that is already selected still
            // calls onStatusSelected with the same value, because the row does not filter repeats.
            statusOptions.forEach { (statusValue, label) ->
                FilterChip(
                    label = label,
                    selected = status == statusValue,
                    onClick = { onStatusSelected(statusValue) },
                )
            }
        }

        // 竖向分隔线
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(dimensionResource(R.dimen.divider_width))
                .background(colorResource(R.color.common_divider))
        )

        // The select-all chip sits outside the scrolling row, so it stays visible while the chips
        // scroll. Its flag is separate from status, so it can show as selected together with any
        // status chip. The weight(1f) on the inner row gives the chips only the width left after
        // the divider and this chip.
        SelectAllChip(
            selected = selectAll,
            onToggleSelectAll = onToggleSelectAll
        )
    }
}
