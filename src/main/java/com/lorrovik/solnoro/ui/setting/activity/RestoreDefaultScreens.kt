@file:JvmName("RestoreDefaultScreens")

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
import com.lorrovik.common.model.vo.TextEditToolbarSettingItem
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.TopBar
import com.lorrovik.solnoro.ui.compose.theme.appColors

/**
 * The text edit toolbar setting page (TextEditToolbarSettingActivity): the editor's toolbar actions in their order,
 * each with a switch that shows or hides it; in edit mode the shown actions move up or down, and the page saves
 * the order or restores the default one. [onMove] takes positions among the shown actions.
 */
@Composable
fun RestoreDefaultContent(
    items: List<TextEditToolbarSettingItem>,
    editMode: Boolean,
    onBackClick: () -> Unit,
    onEditClick: () -> Unit,
    onSaveClick: () -> Unit,
    onMove: (Int, Int) -> Unit,
    onVisibilityChange: (TextEditToolbarSettingItem, Boolean) -> Unit,
    onRestoreDefaultClick: () -> Unit,
) {
    val shown = items.filter { it.visible }
    Column(modifier = Modifier.fillMaxSize()) {
        TopBar(
            title = stringResource(R.string.text_edit_toolbar_setting),
            onBack = onBackClick,
            actions = {
                if (editMode) {
                    TextButton(onClick = onRestoreDefaultClick) { Text(stringResource(R.string.text_edit_toolbar_restore_default)) }
                    TextButton(onClick = onSaveClick) { Text(stringResource(R.string.action_save)) }
                } else {
                    TextButton(onClick = onEditClick) { Text(stringResource(R.string.action_edit)) }
                }
            },
        )
        LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f)) {
            itemsIndexed(items) { _, item ->
                val position = shown.indexOf(item)
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(text = item.id, color = appColors().textPrimary, modifier = Modifier.weight(1f))
                    if (editMode && position >= 0) {
                        TextButton(onClick = { onMove(position, position - 1) }, enabled = position > 0) { Text("↑") }
                        TextButton(onClick = { onMove(position, position + 1) }, enabled = position < shown.size - 1) { Text("↓") }
                    }
                    Switch(checked = item.visible, onCheckedChange = { onVisibilityChange(item, it) })
                }
            }
        }
    }
}
