/*
 * Groups the list's menu and button handlers, each forwarding to the fragment, its view model or
 * another activity.
 */
package com.lorrovik.solnoro.ui.note.fragment

import androidx.lifecycle.lifecycleScope
import com.lorrovik.solnoro.ui.note.activity.CategoryManagerActivity
import kotlinx.coroutines.launch

internal class RelevantListActions(
    private val fragment: RelevantListFragment,
) {
    fun onMenuCreateCategoryClick() {
        fragment.showCategoryDialog()
        // Unlike the button handler below, the menu path also closes the popup.
        fragment.dismissPopupMenu()
    }

    fun onCreateCategoryClick() = fragment.showCategoryDialog()

    fun onSortClick() {
        CategoryManagerActivity.start(
            fragment.requireContext(),
            fragment.viewModel.chapterId
        )
    }

    fun onCompactEditClick() {
        // The pending refresh runs only after the suspending reload returns.
        fragment.lifecycleScope.launch {
            fragment.viewModel.loadData(pageEvent = false)
            fragment.loadPendingRefresh()
        }
    }
}
