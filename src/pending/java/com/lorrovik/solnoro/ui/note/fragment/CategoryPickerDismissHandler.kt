/*
 * Suspends until the category picker sheet finishes hiding, then clears the view model's picker
 * flag and runs the optional dismiss callback.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.lorrovik.solnoro.ui.note.fragment

internal class CategoryPickerDismissHandler(
    private val categoryPickerSheetState: androidx.compose.material3.SheetState,
    private val fragment: RelevantListFragment,
    private val onDismissed: (() -> Unit)?,
) {

    suspend operator fun invoke() {
        categoryPickerSheetState.hide()
        // If the sheet is still visible after hide returns, the flag and callback are left
        // untouched.
        if (!categoryPickerSheetState.isVisible) {
            fragment.viewModel.categoryPickerVisible.value = false
            onDismissed?.invoke()
        }
    }
}
