/*
 * Supplies values on demand for the list fragment, chosen by an integer action fixed at
 * construction. Actions 0 and 1 fetch view models scoped to the parent fragment and to the
 * activity, so the list shares them with those owners. Any other action saves the order of the
 * shown groups and returns Unit.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.viewModelScope
import com.lorrovik.solnoro.viewmodel.book.SourceBookListViewModel
import com.lorrovik.solnoro.viewmodel.book.SourceBookListViewModel.BookSourceListState
import kotlinx.coroutines.launch
import main.MainViewModel

/**
 * 按 [action] 分派：0 提供父 Fragment 作用域的 ViewModel，1 提供 Activity 作用域的 ViewModel，
 * 其它值保存当前列表的排序。
 */
class ViewModelProvider2(
    private val fragment: SourceBookListFragment,
    private val action: Int,
) : () -> Any {

    override fun invoke(): Any {
        when (action) {
            // requireParentFragment throws if the fragment is not nested in a parent.
            0 -> return ViewModelProviders.of(fragment.requireParentFragment())
                .get(SourceBookListViewModel::class.java)
            1 -> return ViewModelProviders.of(fragment.requireActivity())
                .get(MainViewModel::class.java)
            else -> {
                val viewModel = fragment.viewModel
                val uiState = viewModel.uiState
                // When the list state is anything other than Success, nothing is saved.
                if (uiState.listState.value is BookSourceListState.Success) {
                    val value = uiState.listState.value as BookSourceListState.Success
                    val list = value.groups
                    // updateOrder runs later in viewModelScope, and the loop below does not wait
                    // for it.
                    viewModel.viewModelScope.launch {
                        viewModel.updateOrder(list)
                    }
                    // 同步本地条目的顺序值
                    var i = 0
                    // Gives each group its list index as its order; for example, groups A, B and C
                    // get 0, 1 and 2.
                    for (group in list) {
                        group.order = i
                        i++
                    }
                }
                return Unit
            }
        }
    }
}
