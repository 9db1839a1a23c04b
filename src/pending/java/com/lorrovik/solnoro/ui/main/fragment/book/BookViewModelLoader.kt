/*
 * Returns, by integer code, either an activity-scoped RecordViewModel or a parent-fragment-scoped
 * BookShelfViewModel4, or resets the press list state to Empty. The result is typed Any, so
 * callers must cast it.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.lifecycle.ViewModelProvider
import app.velvitor.RecordViewModel
import com.lorrovik.solnoro.viewmodel.book.BookListState2
import com.lorrovik.solnoro.viewmodel.book.BookShelfViewModel4

// The selector decides which view model is resolved or which list state reset is performed.
internal class BookViewModelLoader(
    val fragment: PressBookListFragment,
    val selector: Int,
) : () -> Any {

    override fun invoke(): Any = when (selector) {
        // requireActivity and requireParentFragment throw if the fragment is unattached or has no
        // parent.
        0 -> ViewModelProvider(fragment.requireActivity()).get(RecordViewModel::class.java)
        1 -> ViewModelProvider(
            fragment.requireParentFragment(),
        ).get(BookShelfViewModel4::class.java)

        // Code 2 and every unmatched code behave identically and return Unit.
        2 -> {
            fragment.pressBookListViewModel.settingsState.listState.value = BookListState2.Empty
            Unit
        }
        else -> {
            fragment.pressBookListViewModel.settingsState.listState.value = BookListState2.Empty
            Unit
        }
    }
}
