/*
 * Provides four zero-argument callbacks for the author book list fragment, chosen by caseIndex.
 * Cases 0 and 1 both post ShelfDefault to the view model's event state and return Unit. Case 2
 * returns the RecordViewModel scoped to the activity, and any other index returns the
 * AuthorBookListViewModel scoped to the parent fragment.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.lifecycle.ViewModelProvider
import com.lorrovik.solnoro.viewmodel.book.AuthorBookListViewModel
import com.lorrovik.solnoro.viewmodel.book.ShelfDefault
import app.velvitor.RecordViewModel

// caseIndex selects which of the fragment's callbacks this instance implements.
class CommonUtils(val fragment: AuthorBookListFragment, val caseIndex: Int) : () -> Any {
    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> {
                fragment.viewModel.uiState.eventState.value = ShelfDefault
                Unit
            }

            1 -> {
                fragment.viewModel.uiState.eventState.value = ShelfDefault
                Unit
            }

            2 -> {
                // requireActivity throws if the fragment is not attached.
                ViewModelProvider(fragment.requireActivity())[RecordViewModel::class.java]
            }

            else -> ViewModelProvider(fragment.requireParentFragment())[AuthorBookListViewModel::class.java]
        }
    }
}
