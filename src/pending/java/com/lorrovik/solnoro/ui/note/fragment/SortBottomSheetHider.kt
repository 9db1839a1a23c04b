/*
 * Applies a sort rule through updateSortRule, then calls Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww on the
 * sheet state and sets the completed flag to false.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.lorrovik.solnoro.ui.note.fragment

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/**
 * 应用排序规则；生效后切换排序底部弹窗状态，并将 completed 置为 false。
 */
internal class SortBottomSheetHider(
    private val fragment: NotesFragment,
    private val sortRule: Int,
    private val sortBottomSheetState: SheetState,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A false result skips both follow-up steps, leaving the sheet state and the completed
        // flag as they were.
        if (fragment.noteViewModel.updateSortRule(sortRule)) {
            sortBottomSheetState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
            fragment.noteViewModel.completed.value = false
        }
    }
}
