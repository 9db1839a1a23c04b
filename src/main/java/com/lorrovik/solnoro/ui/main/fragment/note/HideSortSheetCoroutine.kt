/*
 * Hides the sort bottom sheet, then clears showSortSheet.
 */
package com.lorrovik.solnoro.ui.main.fragment.note

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun hideSortSheetCoroutine(
    sortBottomSheet: SheetState,
    fragment: StarredChaptersFragment
) {
    // Suspends through the hide animation; if the coroutine is cancelled here, the flag stays
    // true.
    sortBottomSheet.hide()
    fragment.viewModel.uiState.showSortSheet.value = false
}
