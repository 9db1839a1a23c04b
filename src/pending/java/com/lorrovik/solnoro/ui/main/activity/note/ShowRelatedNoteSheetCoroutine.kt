/*
 * Marks the related note list expanded, then shows the sheet.
 */
package com.lorrovik.solnoro.ui.main.activity.note

import androidx.compose.material3.SheetState

/**
 * @desc:显示关联笔记 Sheet，并更新相关状态。
 */
class ShowRelatedNoteSheetCoroutine(
    private val activity: RelatedNoteListActivity,
    private val sheetState: SheetState,
) {
    suspend fun execute() {
        // Set before show() suspends, so the flag is already true while the sheet opens.
        activity.noteList.isExpanded.value = true
        sheetState.show()
    }
}
