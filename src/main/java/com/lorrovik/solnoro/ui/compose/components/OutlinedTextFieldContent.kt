/*
 * Builds a decoration-box lambda for a text field. The caller passes in the inner text field
 * composable, which is wrapped in a Box that carries the given modifier and handed to the Material
 * 3 DecorationBox. That box has transparent containers and indicators, an accent cursor and zero
 * content padding. The label is shown as placeholder text. Both color arguments are packed ARGB
 * Longs that are turned into Color values.
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.ui.compose.theme.AppTheme

// Decoration box with a transparent container and indicators and no content padding
@OptIn(ExperimentalMaterial3Api::class)
fun OutlinedTextFieldContent(
    text: String,
    isEnabled: Boolean,
    singleLine: Boolean,
    modifier: Modifier,
    label: String,
    textColor: Long,
    labelColor: Long
): @Composable (@Composable () -> Unit) -> Unit = {
    val interactionSource = remember { MutableInteractionSource() }
    TextFieldDefaults.DecorationBox(
        value = text,
        innerTextField = {
            Box(modifier = modifier) {
                // `it` is the composable passed into the returned lambda, not a Box parameter,
                // because Box content takes no argument. This line draws the caller's inner text
                // field inside the Box that carries the modifier.
                it()
            }
        },
        enabled = isEnabled,
        singleLine = singleLine,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        placeholder = {
            Text(
                text = label,
                modifier = modifier,
                color = Color(if (text.isEmpty()) labelColor else textColor)
            )
        },
        colors = TextFieldDefaults.colors(
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            errorContainerColor = Color.Transparent,
            cursorColor = AppTheme.colors.accent,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
        ),
        contentPadding = PaddingValues(0.dp)
    )
}
