package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** A compact button: [text] in [textColor] on [backgroundColor], clipped to [shape]. */
@Composable
fun ActionButton(
    modifier: Modifier,
    text: String,
    textColor: Color,
    backgroundColor: Color,
    shape: Shape,
    fontSize: TextUnit,
    fontWeight: FontWeight,
    horizontalPadding: Dp,
    verticalPadding: Dp,
    onClick: () -> Unit,
) {
    Text(
        text = text,
        modifier = modifier
            .clip(shape)
            .background(backgroundColor)
            .clickable(onClick = onClick)
            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        color = textColor,
        fontSize = fontSize,
        fontWeight = fontWeight,
    )
}
