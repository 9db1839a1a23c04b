package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.lorrovik.solnoro.ui.compose.theme.appColors

/** The clear icon beside a text field; a tap calls [onClick] while [enabled]. */
@Composable
fun ClearButton(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, iconSize: Dp, padding: Dp) {
    Icon(
        imageVector = Icons.Filled.Clear,
        contentDescription = null,
        modifier = modifier
            .clickable(enabled = enabled, onClick = onClick)
            .padding(padding)
            .size(iconSize),
        tint = appColors().iconSecondary,
    )
}
