/*
 * Renames a book group, then updates the bookshelf view model's search keyword, message and
 * renaming flag before notifying book-list listeners; errors are reported, not thrown.
 */
package com.lorrovik.solnoro.viewmodel.book

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.data.repository.BookGroupRepository
import com.lorrovik.solnoro.helper.HelperUtils.postErrorMessage
import app.network2.StringResources
import app.observer2.SharedInstanceHolder
import kotlinx.coroutines.CancellationException

/** 处理renameBookGroup。 */
private suspend fun GroupBooksViewModel.renameBookGroup(newGroupName: String) {
    try {
        val repository: BookGroupRepository = bookGroupRepository.value
        // The group id is converted to Long; if this call throws, none of the view-model updates
        // or notifications below run.
        repository.addGroup(groupId.toLong(), newGroupName)
        bookShelfViewModel.setSearchKeyword(newGroupName)
        bookShelfViewModel.show(StringResources.getString(2131888785))
        bookShelfViewModel.isRenamingGroup.value = false
        val scrollPosition = lastSelectedIndex
        SharedInstanceHolder.bookListChangedCallback?.invoke()
        // The event carries lastSelectedIndex, read before the callback runs.
        LiveEventBus.get<Any>("action_book_list_changed").post(scrollPosition)
    } catch (e: Exception) {
        // Cancellation is rethrown so it stops the coroutine instead of being shown as an error.
        if (e is CancellationException) throw e
        postErrorMessage(e, bookShelfViewModel)
    }
}
