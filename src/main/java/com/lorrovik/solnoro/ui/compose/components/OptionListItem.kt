package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import style.ListItemStyle

/**
 * A selectable option row: headline and supporting text on the left, a trailing control (a
 * radio button) on the right. The whole row takes the tap.
 */
@Composable
fun OptionListItem(
    selected: Boolean,
    enabled: Boolean,
    style: ListItemStyle,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    headlineContent: @Composable () -> Unit,
    supportingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .selectable(selected = selected, enabled = enabled, onClick = onClick)
            .padding(horizontal = style.horizontalPadding, vertical = style.verticalPadding),
        horizontalArrangement = Arrangement.spacedBy(style.spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f)) {
            CompositionLocalProvider(LocalTextStyle provides MaterialTheme.typography.bodyLarge) {
                headlineContent()
            }
            if (supportingContent != null) {
                CompositionLocalProvider(LocalTextStyle provides MaterialTheme.typography.bodySmall) {
                    supportingContent()
                }
            }
        }
        trailingContent?.invoke()
    }
}
