/*
 * Draws one note menu entry's label as text, coloured from the entry's id and sized by the shared
 * menu text dimension.
 */
package com.lorrovik.solnoro.ui.main.activity.note

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import color.colorFromInt
import menu.MenuItemScope
import menu.NoteMenuItem
import app.theme4.Dimens

internal class NoteDropdownMenuItemContent(
    val item: NoteMenuItem
) {

    @Composable
    operator fun invoke(scope: MenuItemScope) {
        val itemLabel = item.text
        val itemColorValue = item.id
        // A null id throws here, before any text is drawn.
        val textColor = colorFromInt(itemColorValue!!)

        Text(
            text = itemLabel,
            color = textColor,
            fontSize = Dimens.menuItemTextSize,
        )
    }
}
