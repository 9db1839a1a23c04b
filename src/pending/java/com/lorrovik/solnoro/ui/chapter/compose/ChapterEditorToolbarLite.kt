/*
 * Draws a reduced chapter editor bar into a RowScope: a select-all/deselect-all toggle shown only
 * when showEditor is set, followed by a SelectionActionBar on every call. locked overrides enabled
 * and showMore. With enabled=true and locked=true, the toggle is disabled, the action bar gets
 * visible=false and the more action is off.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.lorrovik.solnoro.R

/**
 * 精简章节编辑条：编辑模式下显示“全选/取消全选”按钮，并始终附带选择操作栏。
 */
class ChapterEditorToolbarLite(
    val showEditor: Boolean,
    val allSelected: Boolean,
    val enabled: Boolean,
    val locked: Boolean,
    val onToggleAllClick: () -> Unit,
    val showMore: Boolean,
    val onMoreClick: () -> Unit,
) {
    /**
     * 渲染章节编辑条。
     */
    @Composable
    operator fun RowScope.invoke() {
        // Icon and description follow allSelected, so they name the action a click performs.
        if (showEditor) {
            ChapterToolbarIcon(
                icon = if (allSelected) R.drawable.svg_checklist else R.drawable.svg_toolbar_square_dashed,
                modifier = Modifier.testTag("chapter_editor_toolbar_toggle_all"),
                contentDescription = stringResource(
                    if (allSelected) R.string.chapter_toolbar_deselect_all else R.string.chapter_toolbar_select_all
                ),
                onClick = onToggleAllClick,
                enabled = enabled && !locked,
            )
        }

        // The action bar is always composed; whether it shows is passed through visible rather
        // than decided by an if here.
        SelectionActionBar(
            visible = enabled && !locked,
            more = showMore && !locked,
            onMoreClick = onMoreClick
        )
    }
}
