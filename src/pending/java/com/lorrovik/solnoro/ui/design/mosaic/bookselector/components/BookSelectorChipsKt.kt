/*
 * Draws a book selector's read-status filter chips and a select-all toggle in one row.
 * ReadStatusTabs keeps no state of its own: the caller passes the selected status id and the
 * select-all flag, gets clicks back through callbacks, and must pass the new values back in for
 * the highlight to move. Each chip is a BookSelectorChip, whose colors change with a spring
 * animation when its selected flag flips. MonthSelectAll animates its background and border the
 * same way and adds a scale that shrinks it while pressed.
 */
package com.lorrovik.solnoro.ui.design.mosaic.bookselector.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import resources.ResourceHelper
import typography.TextStyles
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.remember
import androidx.compose.ui.res.dimensionResource
import modifiers.horizontalScrollable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.lorrovik.solnoro.R
import theme.appTextStyle

/**
 * Keeps no selection state itself. Each animateColorAsState aims at a selected or unselected
 * target, so flipping selected starts a spring from the current color. Toggling quickly just
 * redirects the running animation.
 */
@Composable
internal fun BookSelectorChip(
    label: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Used only as the text color in the selected state.
    val colors = ResourceHelper.color(2131100698)
    val chipHeight = ResourceHelper.dimension(2131165642)
    // Pill shape: corner radius is half of the chip height
    val chipShape = RoundedCornerShape(chipHeight / 2)
    val containerColor by animateColorAsState(
        targetValue = if (selected) ResourceHelper.color(2131100701) else Color.Wwwwwwwwwwwwwwwwwwwwww_2,
        animationSpec = spring(),
        label = "chipBgAnimation"
    )
    val borderColor by animateColorAsState(
        targetValue = if (selected) ResourceHelper.color(2131100700) else ResourceHelper.color(2131099992),
        animationSpec = spring(),
        label = "chipBorderAnimation"
    )
    val textColor by animateColorAsState(
        targetValue = if (selected) colors else ResourceHelper.color(2131100764),
        animationSpec = spring(),
        label = "chipTextAnimation"
    )

    // Modifier order matters here. clip comes before background, so the fill is cut to the pill
    // shape. clickable comes before padding, so taps in the padded area still count. The padding
    // sits inside the fixed chip height.
    Box(
        modifier = Modifier
            .height(chipHeight)
            .clip(chipShape)
            .background(containerColor, RectangleShape)
            .border(BorderStroke(1.dp, borderColor), chipShape)
            .clickable { onClick() }
            .padding(horizontal = ResourceHelper.dimension(2131165439)),
        contentAlignment = Alignment.Illlllll
    ) {
        Text(
            text = label,
            color = textColor,
            fontSize = ResourceHelper.sp(13),
            fontWeight = if (selected) FontWeight.Illllll else FontWeight.Illllllll,
            style = TextStyles.defaultStyle()
        )
    }
}

// This excerpt is part of the file BookSelectorChipsKt. It shows the top-level
// function that lays out the read-status tabs and the select-all control.
// Members used here and declared elsewhere:
//   BookSelectorChip(label: String, selected: Boolean, onClick: () -> Unit)
//   MonthSelectAll(selected: Boolean, onClick: () -> Unit)
@Composable
internal fun ReadStatusTabs(
    selectedStatus: Int,
    selectAll: Boolean,
    onStatusSelected: (Int) -> Unit,
    onToggleSelectAll: () -> Unit
) {
    // Chips are shown in list order, and a chip is highlighted when its id equals selectedStatus.
    // With unique ids, at most one chip is highlighted, and a selectedStatus outside 0 to 5
    // highlights none.
    val readStatusChips = listOf(
        0 to "全部",
        1 to "想读",
        2 to "在读",
        3 to "读完",
        4 to "弃读",
        5 to "搁置",
    )
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(horizontal = dimensionResource(id = 2131165416)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = 2131165748)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives this scrolling row only the width left after the separator and the
        // select-all control are measured, so those two stay pinned at the end.
        Row(
            modifier = Modifier
                .weight(1f)
                .horizontalScrollable(),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = 2131165748))
        ) {
            for ((statusId, label) in readStatusChips) {
                // Keyed on the callback and the id, so each chip gets the same lambda on every
                // recomposition. A new lambda is built only when onStatusSelected changes, which
                // lets an unchanged chip skip recomposition.
                val onStatusClick = remember(onStatusSelected, statusId) {
                    { onStatusSelected(statusId) }
                }
                BookSelectorChip(
                    label = label,
                    selected = selectedStatus == statusId,
                    onClick = onStatusClick
                )
            }
        }
        // Vertical separator between the status tabs and the select-all control
        Spacer(
            modifier = Modifier
                .fillMaxHeight()
                .width(dimensionResource(id = 2131165508))
                .background(colorResource(id = 2131099992))
        )
        // The callback is passed straight through; flipping selectAll is up to the caller.
        MonthSelectAll(
            selected = selectAll,
            onClick = onToggleSelectAll
        )
    }
}

/**
 * 月份全选按钮组件
 * @param selected 是否全选
 * @param onClick 点击事件回调
 */
@Composable
fun MonthSelectAll(
    selected: Boolean,
    onClick: () -> Unit
) {
    val colorChipMonthSelectBg = colorResource(id = R.color.chip_bg_month_select)
    val height = dimensionResource(id = R.dimen.app_chip_month_select_all_height)
    val shape = RoundedCornerShape(height.div(2))
    // remember keeps one source across recompositions, and the same instance goes to clickable and
    // to collectIsPressedAsState. A new source on each recomposition would lose the pressed state.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val bgColor by animateColorAsState(
        targetValue = if (selected) colorChipMonthSelectBg else Color.Transparent,
        animationSpec = spring(),
        label = "monthSelectAllBgAnimation"
    )
    val borderColor by animateColorAsState(
        targetValue = if (selected) colorChipMonthSelectBg else colorResource(id = R.color.chip_border_month_select_all),
        animationSpec = spring(),
        label = "monthSelectAllBorderAnimation"
    )
    // Shrinks slightly while the button is pressed
    val scale by animateFloatAsState(
        targetValue = if (isPressed) 0.95f else 1f,
        animationSpec = spring(
            dampingRatio = 0.6f,
            stiffness = 400f
        ),
        label = "monthSelectAllScaleAnimation"
    )
    // scale comes first, so the border and background shrink together. Scaling changes only
    // drawing, not the measured size, so the row layout doesn't shift during a press. indication =
    // null drops the default ripple, leaving the scale as the only press feedback.
    Box(
        modifier = Modifier
            .scale(scale)
            .height(height)
            .clip(shape)
            .background(bgColor)
            .border(
                BorderStroke(
                    width = dimensionResource(id = R.dimen.app_spacing_xlarge),
                    color = borderColor
                ),
                shape = shape
            )
            .clickable(interactionSource = interactionSource, indication = null, onClick = { onClick() })
            .padding(horizontal = dimensionResource(id = R.dimen.app_chip_month_select_all_padding_horizontal)),
        contentAlignment = Alignment.Center
    ) {
        // While selected, the label switches from the select-all text to the cancel text and takes
        // the selected text color. The weight changes from Normal to Medium with no animation.
        Text(
            text = if (selected) stringResource(id = R.string.cancel_select_all) else stringResource(id = R.string.select_all),
            color = if (selected) {
                colorResource(id = R.color.chip_text_month_select_all_selected)
            } else {
                colorResource(id = R.color.chip_text_month_select_all)
            },
            fontSize = 12.sp,
            fontWeight = if (selected) FontWeight.Medium else FontWeight.Normal,
            style = appTextStyle(),
        )
    }
}
