/*
 * Turns one untyped callback argument into an action chosen by caseIndex: editing the note view
 * model's groupUiState, starting a view-model coroutine, or sharing text. Each branch casts p1 to
 * the type it expects, so a mismatched argument throws ClassCastException.
 */
package com.lorrovik.solnoro.ui.main.fragment.note

import androidx.compose.runtime.MutableIntState
import androidx.lifecycle.viewModelScope
import app.network2.StringResources
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Review
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.note.ReviewWithKeyword
import kotlinx.coroutines.launch

// Routes the fragment's UI callbacks to the view model, selected by caseIndex.
class BookReviewsCallback(private val fragment: BookReviewsFragment, private val caseIndex: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val sortIndex = p1 as Int
                (fragment.noteViewModel.groupUiState.sortState as MutableIntState).intValue = sortIndex
            }

            1 -> {
                val filterIndex = p1 as Int
                (fragment.noteViewModel.groupUiState.filterIndex as MutableIntState).intValue = filterIndex
            }

            2 -> {
                val keyword = p1 as String
                fragment.noteViewModel.groupUiState.keywordState.value = keyword
                val viewModel = fragment.noteViewModel
                // A new keyword replaces any search still running
                viewModel.searchJob?.cancel(null)
                // The job is stored so that the next keyword typed can cancel this save before it
                // finishes.
                viewModel.searchJob = viewModel.viewModelScope.launch {
                    viewModel.saveSearchKeyword(keyword)
                }
            }

            3 -> {
                val book = p1 as Book
                val viewModel = fragment.noteViewModel
                // This job is not kept, so several score updates started in quick succession can
                // run at the same time.
                viewModel.viewModelScope.launch {
                    viewModel.updateBookScore(book)
                }
            }

            4 -> {
                val review = p1 as Review
                // The title is read from resources each time this branch runs.
                val title = StringResources.getString(R.string.review)
                fragment.noteViewModel.groupUiState.reviewWithKeyword.value = ReviewWithKeyword(review, title)
            }

            5 -> {
                // The argument carries no data; the cast only checks that it is Unit.
                p1 as Unit
                // Toggles expanded only while the fragment is visible; otherwise the call does
                // nothing.
                if (fragment.isVisible) {
                    fragment.noteViewModel.groupUiState.expanded.value = !fragment.noteViewModel.groupUiState.expanded.value
                }
            }

            else -> {
                // Handles caseIndex 6 and any other value not matched above, including negative
                // ones.
                val shareContent = p1 as String
                AppUtils.shareText(fragment.requireContext(), shareContent)
            }
        }
    }
}
