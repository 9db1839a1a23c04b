/*
 * Hides the related note sheet, then clears the list's expanded flag.
 */
package com.lorrovik.solnoro.ui.main.activity.note

import androidx.compose.material3.SheetState

/**
 * @desc:隐藏关联笔记 Sheet，并更新相关状态。
 */
class HideRelatedNoteSheetCoroutine(
    private val sheetState: SheetState,
    private val activity: RelatedNoteListActivity,
) {
    suspend fun execute() {
        sheetState.hide()
        // Set only after hide() returns, so the flag stays true while the sheet closes.
        activity.noteList.isExpanded.value = false
    }
}
