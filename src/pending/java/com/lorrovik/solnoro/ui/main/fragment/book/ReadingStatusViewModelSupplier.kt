/*
 * Supplies values for the reading-status fragment by index. Index 0 gives the book list view model
 * scoped to the parent fragment, and 1 gives the record view model scoped to the activity. Any
 * other index starts a read-status update for the current groups, renumbers their order, and
 * returns Unit.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.viewModelScope
import app.velvitor.RecordViewModel
import com.lorrovik.common.model.vo.Group
import com.lorrovik.solnoro.viewmodel.book.BookGroupState
import com.lorrovik.solnoro.viewmodel.book.ReadingStatusBookListViewModel
import com.lorrovik.solnoro.viewmodel.book.UpdateReadStatusAction
import kotlinx.coroutines.launch

class ReadingStatusViewModelSupplier(
    private val fragment: ReadingStatusBookListFragment,
    private val index: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (index) {
            0 -> {
                // requireParentFragment throws when the fragment has no parent, so this index
                // needs the fragment to be nested.
                ViewModelProviders.of(fragment.requireParentFragment())
                    .get(ReadingStatusBookListViewModel::class.java)
            }

            1 -> {
                ViewModelProviders.of(fragment.requireActivity())
                    .get(RecordViewModel::class.java)
            }

            else -> {
                val bookState = fragment.bookListViewModel.bookShelfState
                val groupListState = bookState.groupListState
                (groupListState.value as? BookGroupState)?.run {
                    val list = this.groupList
                    // The update runs in the view model's scope, so it is not tied to this
                    // fragment's lifecycle.
                    fragment.bookListViewModel.viewModelScope.launch {
                        UpdateReadStatusAction(fragment.bookListViewModel, list)(this)
                    }
                    // 按列表中的位置重新设置 order
                    (list as List<Group>).forEachIndexed { index, book -> book.order = index }
                }
                // Returned for every index other than 0 and 1, because this branch runs only for
                // its side effects.
                Unit
            }
        }
    }
}
