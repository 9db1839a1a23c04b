/*
 * Deletes groups in list order: each group's book ids go to updateGroupBooks with the deleteBooks
 * flag, then the group is deleted. Any failure stops the loop and leaves earlier groups deleted.
 */
package com.lorrovik.solnoro.mvp.presenter.group

import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalratec.app.data.calendar.model.BookGroup
import kotlinx.coroutines.rx2.await

private suspend fun GroupManagePresenter.deleteGroups(groups: List<BookGroup>) {
    try {
        groups.forEach {
            // The !! throws if deleteBooks is unset, and the catch below handles it.
            groupRepository.updateGroupBooks(it.books.map { book -> book.id }, viewModel.state.deleteBooks.value!!)
            val deleteGroupCompletable = groupRepository.deleteGroup(it.id)
            deleteGroupCompletable.await()
        }
        LiveEventBus.get("action_book_list_changed").post(hashId)
        viewModel.state.isDeleting.value = false
        view.showMessage("删除成功")
    } catch (e: Exception) {
        viewModel.state.isDeleting.value = false
        view.showMessage("出错了：${e.message}")
    }
}
