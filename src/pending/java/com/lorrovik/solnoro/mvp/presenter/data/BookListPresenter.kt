package com.lorrovik.solnoro.mvp.presenter.data

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.viewmodel.data.ImportViewModel
import com.lorrovik.solnoro.mvp.presenter.data.BookSelectCallback
import fragment.ListeningFragmentPresenter

class BookListPresenter(fragment: Fragment) :
    ListeningFragmentPresenter(), BookSelectCallback {

    /**
     * Scoped to the fragment, so this presenter and the fragment share one ImportViewModel that
     * survives configuration changes.
     */
    val viewModel = ViewModelProviders.of(fragment).get(ImportViewModel::class.java)

    /**
     * 更新当前界面书籍列表的选中状态
     */
    fun updateBookSelectStates(bookList: MutableList<Book>) {
        bookList.forEach {
            it.updateBookSelectState()
        }
    }

}
