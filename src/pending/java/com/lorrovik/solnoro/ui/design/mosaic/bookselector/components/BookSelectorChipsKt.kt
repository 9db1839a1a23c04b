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
import theme.TextStyles

@Composable
internal fun BookSelectorChip(
    label: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Only used as the selected text color.
    val colors = ResourceHelper.color(2131100698)
    val chipHeight = ResourceHelper.dimension(2131165642)
    // Pill shape: corner radius is half of the chip height
    val chipShape = RoundedCornerShape(chipHeight / 2)
    // Background, border and text colors each spring toward their selected or unselected target
    // whenever selected changes.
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

    // Clip comes before background, so the rectangle fill is cut to the pill shape. Clickable
    // follows clip, so the touch ripple stays inside it. Padding is applied last, so it only
    // insets the label and the whole chip stays tappable.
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
