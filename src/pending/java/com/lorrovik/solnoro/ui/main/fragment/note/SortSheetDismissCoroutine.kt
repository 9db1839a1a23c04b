/*
 * Hides the sort bottom sheet, then clears the fragment's isSorting flag after hide returns.
 */
package com.lorrovik.solnoro.ui.main.fragment.note

import androidx.compose.material3.SheetState

suspend fun dismissSortSheet(
    sortBottomSheet: SheetState,
    fragment: NoteTagsFragment
) {
    sortBottomSheet.hide()
    with(fragment) {
        getDataViewModel().isSorting.value = false
    }
}
