/*
 * Draws a chapter editor bar into a RowScope: an optional locate button, an optional
 * select-all/deselect-all toggle, and a more button that opens a BottomSheet of items. The caller
 * owns the two MutableState fields. sheetVisible is set to true by the more button and back to
 * false by the sheet's dismiss. selectedCount is read on each composition and passed to the sheet
 * as its count.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.lorrovik.solnoro.R

/**
 * 章节编辑条：可选的定位按钮、“全选/取消全选”按钮，以及更多菜单。
 */
class ChapterEditorToolbar(
    val showLocatorButton: Boolean,
    val onLocateClick: () -> Unit,
    val enabled: Boolean,
    val showToggleAll: Boolean,
    val allSelected: Boolean,
    val onToggleAllClick: () -> Unit,
    val items: List<ActionItem>,
    val sheetVisible: MutableState<Boolean>,
    val sheetTitle: String,
    val selectedCount: MutableState<Int>
) {
    /**
     * 渲染章节编辑条。
     */
    @Composable
    operator fun RowScope.invoke() {
        // Each button is added only when its flag is set, so the row can hold one, two or three
        // controls.
        if (showLocatorButton) {
            UndoRedoBar(
                icon = R.drawable.svg_toolbar_crosshair,
                modifier = Modifier.testTag("chapter_editor_toolbar_locator"),
                contentDescription = stringResource(R.string.chapter_toolbar_locator),
                onClick = onLocateClick,
                enabled = enabled,
            )
        }

        // The icon and description show the action a click performs: when allSelected is true they
        // offer deselect all, otherwise select all.
        if (showToggleAll) {
            UndoRedoBar(
                icon = if (allSelected) R.drawable.svg_checklist else R.drawable.svg_toolbar_square_dashed,
                modifier = Modifier.testTag("chapter_editor_toolbar_toggle_all"),
                contentDescription = stringResource(
                    if (allSelected) R.string.chapter_toolbar_deselect_all else R.string.chapter_toolbar_select_all
                ),
                onClick = onToggleAllClick,
                enabled = enabled,
            )
        }

        // Box puts the more button and its sheet together in one slot of the row.
        Box {
            // remember without keys keeps the first lambda across recompositions, so the same
            // sheetVisible instance is expected on every call.
            IconButton(
                onClick = remember { { sheetVisible.value = true } },
                modifier = Modifier.testTag("chapter_editor_toolbar_more"),
                enabled = enabled,
            ) {
                Icon(Icons.Default.MoreVert, contentDescription = sheetTitle)
            }

            // Disabling hides the sheet without clearing sheetVisible, so a sheet that was open
            // reappears once enabled is true again.
            BottomSheet(
                visible = sheetVisible.value && enabled,
                count = selectedCount.value,
                items = items,
                onDismiss = remember { { sheetVisible.value = false } },
            )
        }
    }
}
