/*
 * Fetches books from widgetConfigRepo, mirrors them into bookListState and shows them; a failure
 * at either stage becomes a toast.
 */
package app.widget.settings

import com.lorrovik.solnoro.mvp.presenter.widget.UnProtectedNoteWidgetSettingPresenter

/**
 * 获取书籍列表
 *
 */
suspend fun UnProtectedNoteWidgetSettingPresenter.getBookLis() {
  val list = try {
    widgetConfigRepo
      .getBookList()
  } catch (e: Exception) {
    // 出错时把异常信息提示给界面
    val message = e.message
    if (message != null) {
      ui.showToast("出错了：$message")
    }
    // Exits early, leaving bookListState's previous contents unchanged.
    return
  }
  try {
    bookListState.bookList.run {
      clear()
      addAll(list)
    }
    ui.showBookList(
      bookList = list,
      noteWidgetBookIds =  viewModel.widgetConfig.getBookIds(),
      selectedBookId = viewModel.selectedBookId
    )
  } catch (e: Exception) {
    val message = e.message
    // Exceptions with a null message are dropped without any toast.
    if (message != null) {
      ui.showToast("出错了：$message")
    }
  }
}
