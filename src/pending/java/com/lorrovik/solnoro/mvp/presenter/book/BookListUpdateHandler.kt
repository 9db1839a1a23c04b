/*
 * Handles the result of a book list load for the collection page, with the order of the
 * constructor's arguments choosing the branch. The presenter-first constructor sets action 0,
 * which replaces the view model's bookItems with the loaded list and publishes it to bookLiveData.
 * The callback-first constructor sets action 1, which shows the error's message on the attached
 * fragment. Both branches run the callback and return Unit.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import com.lorrovik.common.base.fragment.BaseFragment
import com.lorrovik.common.utils.extensions.errorMessage
import app.ui.dispatch.SwitchInvoker
import presenter.CollectionListView

/**
 * 处理书籍列表的加载结果：[action] 为 0 时更新书籍列表，否则提示错误信息；两种情况都会执行回调。
 */
class BookListUpdateHandler private constructor(
  val action: Int,
  val callback: SwitchInvoker,
  val presenter: CollectionBookPresenter
) : (Any?) -> Any? {

  constructor(callback: SwitchInvoker, presenter: CollectionBookPresenter) : this(1, callback, presenter)

  constructor(presenter: CollectionBookPresenter, callback: SwitchInvoker) : this(0, callback, presenter)

  override fun invoke(value: Any?): Any? {
    when (action) {
      0 -> {
        @Suppress("UNCHECKED_CAST")
        val list = value as List<Nothing>?
        val viewModel = presenter.bookCollectionLazy.value
        // A null list throws here before the view model is touched.
        val books = list!!
        // 执行书籍列表数据更新逻辑。
        val bookItems = viewModel.bookItems
        bookItems.clear()
        bookItems.addAll(books)
        // toList() publishes a snapshot, so later clear and addAll calls on bookItems do not alter
        // the value observers already hold.
        viewModel.bookLiveData.value = bookItems.toList()
        callback.invoke()
      }
      else -> {
        val message = (value as Throwable).message
        // A Throwable without a message shows nothing, but the callback still runs.
        if (message != null) {
          val view = presenter.view as CollectionListView?
          if (view != null) {
            (view as BaseFragment<*>).showMessage(errorMessage(message))
          }
        }
        callback.invoke()
      }
    }
    return Unit
  }
}
