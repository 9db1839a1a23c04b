/*
 * Builds a content lambda for AnimatedContent over a Char. Each character the lambda receives is
 * drawn as a one-character Text with the given color, font size and style.
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

fun AnimatedCharText(
    color: Color,
    fontSize: TextUnit,
    textStyle: TextStyle,
): @Composable AnimatedContentScope.(Char) -> Unit = { value ->
    Text(
        text = value.toString(),
        color = color,
        fontSize = fontSize,
        style = textStyle
    )
}
