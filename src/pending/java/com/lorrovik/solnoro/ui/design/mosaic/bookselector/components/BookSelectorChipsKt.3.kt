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
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.lorrovik.solnoro.R
import theme.appTextStyle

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
    // Half the height as the corner radius makes both ends fully round; for example, a 24dp height
    // gives 12dp corners.
    val shape = RoundedCornerShape(height.div(2))
    // Remembered so the same source survives recomposition. It is passed to clickable with no
    // indication, so the press scale replaces the ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val bgColor by animateColorAsState(
        targetValue = if (selected) colorChipMonthSelectBg else Color.Transparent,
        animationSpec = spring(),
        label = "monthSelectAllBgAnimation"
    )
    // When selected, the border takes the fill color, so only the unselected chip shows a distinct
    // outline.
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
    // Modifier order matters here. Scale comes first so the border and fill shrink together. Clip
    // precedes background so the fill follows the pill shape. Padding follows clickable so the
    // padded area still receives taps.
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
        // Text, color and weight all switch on selected, so one button toggles between select all
        // and cancel.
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
