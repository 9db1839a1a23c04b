package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/** A fully rounded (capsule) button: text in textColor on backgroundColor. */
@Composable
fun RoundButton(
    text: String,
    textColor: Color,
    backgroundColor: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    PrimaryButton(
        text = text,
        onClick = onClick,
        modifier = modifier,
        contentColor = textColor,
        backgroundColor = backgroundColor,
        fontSize = fontSize,
        fontWeight = fontWeight,
        cornerRadius = 50.dp,
    )
}
