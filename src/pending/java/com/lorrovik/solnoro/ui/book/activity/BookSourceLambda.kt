/*
 * Serves as a one-argument callback for the book source screen, where the index given at
 * construction fixes which action every call runs. Depending on the index, a call updates the
 * activity's view state, writes filtered source lists into the view model's load state, or passes
 * lists or a bookshelf to the view model for saving.
 */
package com.lorrovik.solnoro.ui.book.activity

import androidx.lifecycle.viewModelScope
import com.lorrovik.common.model.vo.Bookshelf
import com.lorrovik.solnoro.viewmodel.book.BookSourceViewModel
import com.lorrovik.solnoro.viewmodel.book.SaveBookSourceCoroutine
import kotlinx.coroutines.launch
import app.network2.StringResources
import app.model.wrap.CopiedList
import app.model.wrap.LabeledSource
import app.model.wrap.SourceWrapper
import app.model.wrap.TagBase

class BookSourceLambda(
    private val activity: BookSourceActivity,
    private val index: Int
) : (Any?) -> Unit {
    /**
     * Each branch casts the argument to the type it expects, so a mismatched value throws
     * ClassCastException. Indices 3 and 8, 4 and 9, and 2 and 6 run the same code, and any index
     * outside 0 to 9 saves a bookshelf.
     */
    override fun invoke(it: Any?) {
        when (index) {
            0 -> onSearchTextChanged(it as String)
            1 -> showBookSources(it as List<*>)
            2 -> saveBookSources(it as List<*>)
            3 -> showBookshelf(it as Bookshelf)
            4 -> showTitledBookshelf(it as Bookshelf)
            5 -> showAllBookSources(it as List<*>)
            6 -> saveAllBookSources(it as List<*>)
            7 -> onCheckedChanged(it as Boolean)
            8 -> showBookshelf(it as Bookshelf)
            9 -> showTitledBookshelf(it as Bookshelf)
            else -> saveBookshelf(it as Bookshelf)
        }
    }

    // 搜索文本变化
    private fun onSearchTextChanged(it: String) {
        // Stores the raw text first, then rebuilds both lists from the unfiltered view model
        // sources on every call, so filters never stack on earlier results.
        activity.viewState.searchText.value = it
        val viewModel = activity.viewModel
        val allSource = viewModel.allBookSources
        val selectedSource = viewModel.bookSources
        val loadState = viewModel.loadState
        // Text made only of whitespace counts as blank and restores the full lists.
        if (it.isNotBlank()) {
            // 搜索文本不为空，根据搜索关键字，进行过滤
            loadState.bookSourceList.value =
                CopiedList(BookSourceViewModel.filterSources(it, selectedSource))
            loadState.allBookSourceList.value =
                CopiedList(BookSourceViewModel.filterSources(it, allSource))
        } else {
            // 搜索文本为空，恢复原始数据
            loadState.bookSourceList.value = CopiedList(selectedSource)
            loadState.allBookSourceList.value = CopiedList(allSource)
        }
    }

    private fun showBookSources(it: List<Any?>) {
        activity.viewState.bookSourceList.value = CopiedList(it)
    }

    private fun saveBookSources(it: List<Any?>) {
        activity.viewModel.saveSourceList(it)
    }

    private fun showBookshelf(it: Bookshelf) {
        activity.viewState.bookshelfState.value = SourceWrapper(it)
    }

    private fun showTitledBookshelf(it: Bookshelf) {
        activity.viewState.titledBookshelfState.value = LabeledSource(
            it,
            StringResources.getString(2131887522)
        )
    }

    private fun showAllBookSources(it: List<Any?>) {
        activity.viewState.allBookSourceList.value = CopiedList(it)
    }

    private fun saveAllBookSources(it: List<Any?>) {
        activity.viewModel.saveSourceList(it)
    }

    private fun onCheckedChanged(it: Boolean) {
        activity.viewState.checked = it
    }

    private fun saveBookshelf(it: Bookshelf) {
        val viewModel = activity.viewModel
        // The save runs in the view model's scope, so it keeps going after this method returns.
        // The bookshelf state is reset to TagBase.NONE right after the launch, without waiting for
        // the save to finish.
        viewModel.viewModelScope.launch(
            block = SaveBookSourceCoroutine(
                it,
                viewModel,
                null
            )
        )
        activity.viewState.bookshelfState.value = TagBase.NONE
    }

}
