/*
 * Sends a two-argument callback by caseIndex: case 0 records a selection flag per Long id, case 2
 * may start creating a relevant entry, and every other index refreshes both list and summary.
 */
package com.lorrovik.solnoro.ui.note.fragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.lorrovik.common.model.vo.ReadingSummaryItem

// Two-argument callbacks of RelevantListFragment, selected by caseIndex.
class RelevantListEventLambda(private val fragment: RelevantListFragment, private val caseIndex: Int) :
        (Any?, Any?) -> Unit {

    override fun invoke(bookId: Any?, isManageMode: Any?) {
        when (caseIndex) {
            0 -> {
                fragment.viewModel.selectionMap.put(bookId as Long, isManageMode as Boolean)
            }
            2 -> {
                val action = bookId as ReadingSummaryItem
                val manageMode = isManageMode as Boolean
                // Launches RelevantListCreateLambda only for the create action, when the passed
                // mode matches the view model's current manage mode and the fragment is resumed;
                // otherwise nothing happens.
                if (action == ReadingSummaryItem.RELEVANT_CREATE
                        && fragment.relevantViewModel.isManageMode == manageMode
                        && fragment.isResumed) {
                    fragment.lifecycleScope.launch(block = RelevantListCreateLambda(fragment))
                }
            }
            else -> {
                fragment.refreshList()
                fragment.refreshSummary()
            }
        }
    }
}
