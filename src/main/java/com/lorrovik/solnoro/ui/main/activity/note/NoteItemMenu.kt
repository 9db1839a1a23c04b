package com.lorrovik.solnoro.ui.main.activity.note

import android.annotation.SuppressLint
import android.view.MenuInflater
import androidx.appcompat.view.menu.MenuBuilder
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * The tag note page's card menu: the items of the menu resource [menuResId] whose ids are in
 * [menuItemIds], in the resource's order; a pick hands its id to [onItemClick].
 */
@SuppressLint("RestrictedApi")
@Composable
fun TagNoteListActivity.NoteItemMenu(
    expanded: Boolean,
    menuResId: Int,
    menuItemIds: List<Int>,
    onDismiss: () -> Unit,
    onItemClick: (Int) -> Unit,
) {
    val context = LocalContext.current
    val items = remember(menuResId, menuItemIds) {
        val menu = MenuBuilder(context)
        MenuInflater(context).inflate(menuResId, menu)
        (0 until menu.size()).map { menu.getItem(it) }.filter { it.itemId in menuItemIds }
    }
    DropdownMenu(expanded = expanded, onDismissRequest = onDismiss) {
        items.forEach { item ->
            DropdownMenuItem(text = { Text(item.title.toString()) }, onClick = { onItemClick(item.itemId) })
        }
    }
}
