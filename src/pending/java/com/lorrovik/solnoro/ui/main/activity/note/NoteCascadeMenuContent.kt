/*
 * Renders note menu entries inside a cascade menu column, recursing into each entry's children to
 * build nested submenus. A leaf click reports the entry through onItemClick and then closes the
 * menu with onDismiss. Every row shows a small circle coloured from the entry's id.
 */
package com.lorrovik.solnoro.ui.main.activity.note

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime2.Modifier
import androidx.compose.ui.unit.dp
import color.colorFromInt
import me.saket.cascade.CascadeColumnScope
import menu.NoteMenuAction
import menu.NoteMenuItem

internal class NoteCascadeMenuContent(
    val items: List<NoteMenuItem>,
    val onItemClick: (NoteMenuAction) -> Unit,
    val onDismiss: () -> Unit
) {
    @Composable
    operator fun invoke(scope: CascadeColumnScope) {
        for (item in items) {
            // Entries without children are plain items, the others open a submenu
            if (item.children.isEmpty()) {
                // The entry itself is reported as the chosen action, and only after that is the
                // menu dismissed.
                DropdownMenuItem(
                    text = { Text(item.text) },
                    onClick = {
                        onItemClick(item)
                        onDismiss()
                    },
                    leadingIcon = {
                        Box(
                            Modifier
                                .size(8.dp)
                                .background(colorFromInt(item.id!!), CircleShape)
                        )
                    },
                )
                continue
            }
            scope.DropdownMenuItem(
                text = { Text(item.text) },
                children = { NoteCascadeMenuContent(item.children, onItemClick, onDismiss)(this) },
                leadingIcon = {
                    Box(
                        Modifier
                            .size(8.dp)
                            .background(colorFromInt(item.id!!), CircleShape)
                    )
                },
            )
        }
    }
}
