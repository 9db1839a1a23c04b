/*
 * Acts on a BookListPresenter's view model. A selected book makes it push the view model's book
 * list to the listening import fragment, and a search starts a note list load in the view model's
 * coroutine scope.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import androidx.lifecycle.viewModelScope
import com.lorrovik.solnoro.ui.data.fragment.import_note.ImportBookListFragment
import com.lorrovik.solnoro.viewmodel.data.NoteListLoader
import kotlinx.coroutines.launch
import app.observer2.ImportBookListRequest

class BookSelectAction(private val presenter: BookListPresenter) {
    fun bookSelect(selected: Boolean) {
        if (!selected) {
            return
        }
        // 更新书推界面选中数据并通知更新
        presenter.listener?.let { listener ->
            (listener as ImportBookListFragment).setBookList(
                presenter.viewModel.getBookList()
            )
        }
    }

    fun search(importBookListRequest: ImportBookListRequest) {
        presenter.viewModel.run {
            // The loading flag guards against overlapping loads: a search made while one is
            // running is dropped.
            if (isLoading()) {
                return
            }
            // The flag is set before the coroutine starts, so a second call arriving right away
            // already sees it.
            setLoading(true)
            viewModelScope.launch {
                NoteListLoader(
                    viewModel = this@run,
                    importBookListRequest = importBookListRequest
                )
            }
        }
    }

}
