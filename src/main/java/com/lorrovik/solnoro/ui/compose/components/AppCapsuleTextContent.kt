/*
 * Turns stored text and styling into a composable lambda that renders a single Material Text. It
 * picks the text type from arity each time the lambda is composed.
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Text content for AppCapsuleSurface. When [arity] is 0, [binding] is shown as a plain
 * String; any other value shows it as an AnnotatedString.
 */
class AppCapsuleTextContent(
    private val binding: CharSequence,
    private val firstArg: Color,
    private val secondArg: TextUnit,
    private val overflow: TextOverflow,
    private val maxLines: Int,
    private val colorScheme: TextStyle,
    private val arity: Int
) {
    /**
     * The Any receiver is never used, and both branches pass the same color, font size, overflow,
     * line limit and style.
     */
    val content: @Composable Any.() -> Unit = {
        when (arity) {
            0 -> {
                // Binding must be a String here; any other CharSequence makes this cast throw
                // ClassCastException.
                val text = binding as String
                Text(
                    text = text,
                    color = firstArg,
                    fontSize = secondArg,
                    overflow = overflow,
                    maxLines = maxLines,
                    style = colorScheme
                )
            }

            else -> {
                // Any nonzero arity, negatives included, lands here, so binding must then be an
                // AnnotatedString or the cast throws.
                val holder = binding as AnnotatedString
                Text(
                    text = holder,
                    color = firstArg,
                    fontSize = secondArg,
                    overflow = overflow,
                    maxLines = maxLines,
                    style = colorScheme
                )
            }
        }
    }
}
