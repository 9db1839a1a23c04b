/*
 * Draws a month header row with the month label at the start and a pill-shaped toggle at the end.
 * The header passes its isExpanded flag as the pill's checked state and hands its callback on
 * unchanged. The pill keeps no selection state of its own, so its look changes only after the
 * caller flips the flag in response to onToggleSelectAll. Press feedback comes from one remembered
 * interaction source, which feeds both the click handling and the scale animation.
 */
package com.lorrovik.solnoro.ui.design.mosaic.bookselector.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.lorrovik.solnoro.ui.compose.components.baseTextStyle
import date.YearMonth
import util.ResUtils.getColor as resColor
import res.resDimen

@Composable
fun MonthSelectorHeader(
    yearMonth: YearMonth,
    isExpanded: Boolean,
    onToggleSelectAll: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // SpaceBetween pushes the label to the start and the pill to the end; background comes before
    // padding so the color also fills the padded area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color = resColor(2131100811))
            .padding(vertical = resDimen(2131165381)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Interpolates yearMonth.month as it stands, followed by 月.
        Text(
            text = "${yearMonth.month}月",
            color = resColor(2131100732),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            style = baseTextStyle(),
        )

        // The pill's checked state is whatever isExpanded the caller passes in.
        MonthSelectAllCheckbox(
            checked = isExpanded,
            onToggleSelectAll = onToggleSelectAll,
        )
    }
}

/**
 * 月份全选操作区：
 * 按下时轻微缩放，选中状态切换时背景与描边颜色渐变。
 */
@Composable
fun MonthSelectAllCheckbox(
    checked: Boolean,
    onToggleSelectAll: () -> Unit,
) {
    val checkedColor = resColor(2131099837)
    // remember keeps the same source across recompositions, so the press state tracked by
    // clickable reaches the scale animation.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // When unchecked, the background fades to transparent while the border below stays visible.
    val checkboxColor by animateColorAsState(
        targetValue = if (checked) checkedColor else Color.Transparent,
        animationSpec = spring(),
        label = "monthSelectAllBgAnimation",
    )
    val borderColor by animateColorAsState(
        targetValue = if (checked) checkedColor else resColor(2131099985),
        animationSpec = spring(),
        label = "monthSelectAllBorderAnimation",
    )
    // A press shrinks the pill to 95 percent, and the 0.6 damping ratio gives a slight bounce when
    // it is released.
    val checkboxScale by animateFloatAsState(
        targetValue = if (isPressed) 0.95f else 1f,
        animationSpec = spring(dampingRatio = 0.6f, stiffness = 400f),
        label = "monthSelectAllScaleAnimation",
    )
    // Scale goes first so the whole pill, border included, shrinks. Clip comes before background
    // so the fill follows the rounded corners. Clickable sits outside the padding so the inset
    // area is still tappable.
    Box(
        modifier = Modifier
            .scale(checkboxScale)
            .height(resDimen(2131165584))
            .clip(RoundedCornerShape(resDimen(2131165427)))
            .background(color = checkboxColor)
            .border(
                border = BorderStroke(resDimen(2131165380), borderColor),
                shape = RoundedCornerShape(resDimen(2131165427)),
            )
            .clickable(
                indication = null,
                interactionSource = interactionSource,
            ) { onToggleSelectAll() }
            .padding(horizontal = resDimen(2131165404)),
        contentAlignment = Alignment.Center,
    ) {
        // Unlike the colors, the label, text color and weight switch instantly rather than
        // animating.
        Text(
            text = if (checked) stringResource(2131886859) else stringResource(2131887851),
            color = if (checked) Color.White else resColor(2131100738),
            fontSize = 12.sp,
            fontWeight = if (checked) FontWeight.Bold else FontWeight.Normal,
            style = baseTextStyle(),
        )
    }
}
