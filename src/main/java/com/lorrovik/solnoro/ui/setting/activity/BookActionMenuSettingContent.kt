package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.util7.AppHelpers
import com.lorrovik.common.model.vo.BookActionMenuSettingItem
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.TopBar
import com.lorrovik.solnoro.ui.compose.theme.appColors

/**
 * The book action menu setting page: the actions in their order, each with a switch that shows or
 * hides it in the menus; in edit mode each action moves up or down among the actions of its
 * group, and the page saves or resets the order. The move callbacks take positions in [items].
 */
@Composable
fun BookActionMenuSettingContent(
    items: List<BookActionMenuSettingItem>,
    editMode: Boolean,
    onBackClick: () -> Unit,
    onSaveClick: () -> Unit,
    onEditClick: () -> Unit,
    onVisibleActionsMoved: (Int, Int) -> Unit,
    onOverflowActionsMoved: (Int, Int) -> Unit,
    onResetClick: () -> Unit,
    onVisibilityChanged: (BookActionMenuSettingItem, Boolean) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        TopBar(
            title = stringResource(R.string.book_action_menu_setting),
            onBack = onBackClick,
            actions = {
                if (editMode) {
                    TextButton(onClick = onResetClick) { Text(stringResource(R.string.book_action_menu_reset)) }
                    TextButton(onClick = onSaveClick) { Text(stringResource(R.string.action_save)) }
                } else {
                    TextButton(onClick = onEditClick) { Text(stringResource(R.string.action_edit)) }
                }
            },
        )
        LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f)) {
            itemsIndexed(items) { index, item ->
                // The neighbour an action moves to is the nearest one of its own group.
                val previous = (index - 1 downTo 0).firstOrNull { items[it].visible == item.visible }
                val next = (index + 1 until items.size).firstOrNull { items[it].visible == item.visible }
                val move = if (item.visible) onVisibleActionsMoved else onOverflowActionsMoved
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(AppHelpers.getActionLabelRes(item.id, false)),
                        color = appColors().textPrimary,
                        modifier = Modifier.weight(1f),
                    )
                    // The menus show only the visible actions; the switch shows or hides one (at least one stays).
                    Switch(checked = item.visible, onCheckedChange = { onVisibilityChanged(item, it) })
                    if (editMode) {
                        TextButton(onClick = { previous?.let { move(index, it) } }, enabled = previous != null) { Text("↑") }
                        TextButton(onClick = { next?.let { move(index, it) } }, enabled = next != null) { Text("↓") }
                    }
                }
            }
        }
    }
}
