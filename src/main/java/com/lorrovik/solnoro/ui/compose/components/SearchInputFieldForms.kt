package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * [SearchInputField] under the names the group picker and chapter move sheets pass: the placeholder is
 * its hint, the font size its text size, the content or text colour its text colour, the container or
 * background colour its background. The field keeps its own round shape, so [cornerRadius] is not used,
 * and it takes focus only when tapped (both sheets pass autoFocus = false).
 */
@Composable
fun SearchInputField(
    modifier: Modifier,
    value: String,
    placeholder: String,
    fontSize: TextUnit,
    cornerRadius: Dp = 0.dp,
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    textColor: Color = contentColor,
    placeholderColor: Color,
    backgroundColor: Color = containerColor,
    autoFocus: Boolean = false,
    onValueChange: (String) -> Unit,
) = SearchInputField(
    modifier = modifier,
    value = value,
    hint = placeholder,
    textSize = fontSize,
    textColor = textColor,
    hintColor = placeholderColor,
    backgroundColor = backgroundColor,
    onValueChange = onValueChange,
)
