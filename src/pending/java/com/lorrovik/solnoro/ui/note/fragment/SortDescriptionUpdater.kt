/*
 * Forwards the current sort's accessibility description to the fragment's shared view model
 * through setSortDescription.
 */
package com.lorrovik.solnoro.ui.note.fragment

import kotlinx.coroutines.CoroutineScope

/**
 * 更新当前排序方式的无障碍描述。
 */
internal class SortDescriptionUpdater(
    private val fragment: NotesFragment,
    private val currentSortAccessibilityDescription: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The string goes through exactly as it was given to the constructor, with no formatting
        // or check here.
        fragment.sharedViewModel.setSortDescription(
            currentSortAccessibilityDescription
        )
    }
}
