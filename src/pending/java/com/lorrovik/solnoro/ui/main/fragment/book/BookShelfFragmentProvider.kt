/*
 * Runs one of BookShelfFragment's deferred actions each time it is invoked, chosen by the
 * caseIndex fixed at construction. Indices 1 and 2 fetch view models, 0 builds the header binding,
 * 3 and 4 hide the switch panel, and any other index reloads books. Indices 0 through 4 read
 * BOOK_TYPES first.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.lifecycle.ViewModelProvider
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.setting.activity.openBookActionMenuSetting
import com.lorrovik.solnoro.viewmodel.book.BookShelfSwitchViewModel
import ui.binding.BookShelfHeaderBinding
import app.velvitor.RecordViewModel

internal class BookShelfFragmentProvider(private val fragment: BookShelfFragment, private val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseIndex) {
            3 -> {
                BookShelfFragment.BOOK_TYPES
                fragment.bookShelfViewModel.switchState.visible.value = false
                fragment.requireContext().openBookActionMenuSetting()
                Unit
            }
            2 -> {
                BookShelfFragment.BOOK_TYPES
                // Scoped to the activity, so every fragment of that activity gets the same
                // RecordViewModel.
                ViewModelProvider(fragment.requireActivity()).get(RecordViewModel::class.java)
            }
            0 -> {
                BookShelfFragment.BOOK_TYPES
                // With no parent and attachToRoot false, the header view is returned unattached
                // for the caller to place.
                val headerView = fragment.layoutInflater.inflate(R.layout.layout_booku_header, null, false)
                BookShelfHeaderBinding.bind(headerView)
            }
            4 -> {
                BookShelfFragment.BOOK_TYPES
                fragment.bookShelfViewModel.switchState.visible.value = false
                Unit
            }
            1 -> {
                BookShelfFragment.BOOK_TYPES
                // Scoped to this fragment rather than to its activity.
                ViewModelProvider(fragment).get(BookShelfSwitchViewModel::class.java)
            }
            else -> {
                // Any index outside 0 to 4, such as 7, ends here.
                fragment.createBookViewModel(fragment.currentBookType).loadBooks()
                Unit
            }
        }
    }
}
