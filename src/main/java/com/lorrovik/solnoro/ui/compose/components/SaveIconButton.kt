package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import com.lorrovik.solnoro.ui.compose.theme.appColors

/** The top bar's save action: a check mark. */
@Composable
fun SaveIconButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(imageVector = Icons.Filled.Check, contentDescription = null, tint = appColors().iconPrimary)
    }
}
