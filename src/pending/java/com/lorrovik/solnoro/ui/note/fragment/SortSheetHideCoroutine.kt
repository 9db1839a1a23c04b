/*
 * Suspending step for the sort bottom sheet: it awaits the call on the sheet state and only then
 * sets noteViewModel.completed to false.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.lorrovik.solnoro.ui.note.fragment

import androidx.compose.material3.SheetState

/**
 * 等待排序 BottomSheet 状态变化完成后重置 completed 的协程。
 */
internal class SortSheetHideCoroutine(
    private val sortBottomSheetState: SheetState,
    private val fragment: NotesFragment,
) {
    suspend operator fun invoke() {
        sortBottomSheetState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
        // Because this line runs after the sheet call returns, completed stays unchanged if that
        // call throws or the coroutine is cancelled.
        fragment.noteViewModel.completed.value = false
    }
}
