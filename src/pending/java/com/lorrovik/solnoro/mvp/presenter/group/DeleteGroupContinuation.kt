/*
 * Runs group deletion as one suspend sequence: handle the group's books, delete the group, reload
 * the list, post a book-list change event, then show a message. Any exception along the way
 * becomes an error message instead.
 */
package com.lorrovik.solnoro.mvp.presenter.group

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.BookVo
import com.lorrovik.solnoro.R
import kotlinx.coroutines.rx2.await

/**
 * 将删除分组及分组内图书的执行链收敛为顺序式续体。
 */
class DeleteGroupContinuation(
    private val presenter: GroupSheetPresenter,
    private val group: BookVo,
) {

    /**
     * 先处理分组内图书，再删除分组本体，出错时显示错误信息。
     */
    suspend fun run() {
        try {
            val bookIds = group.books.map { it.id }
            // The !! throws if the option was never set, and the catch below reports that like any
            // other failure.
            val deleteAllBooks = presenter.viewModel.deleteOptions.deleteAllBooks.value!!
            presenter.repository.removeBooksFromGroup(bookIds, deleteAllBooks)
            // await suspends until the Rx result arrives and rethrows its error into the catch, so
            // the reload below runs only after deletion succeeds.
            presenter.repository.deleteGroup(group.id).await()
            presenter.loadGroupList()
            LiveEventBus.get("action_book_list_changed")
                .post(presenter.presenterId)
            // Set back to false so the next deletion does not inherit this choice.
            presenter.viewModel.deleteOptions.deleteAllBooks.value = false
            presenter.view.showMessage(presenter.fragment.getString(R.string.group_delete_success))
        } catch (e: Exception) {
            presenter.view.showMessage("出错了：${e.message}")
        }
    }
}
