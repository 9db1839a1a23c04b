/*
 * Renames a tag through the tag repository, then sets the new name as the bookshelf search
 * keyword, shows a message, clears the renaming flag and posts a tag-changed event.
 */
package com.lorrovik.solnoro.viewmodel.book

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.data.repository.TagRepository
import com.lorrovik.solnoro.helper.HelperUtils.postErrorMessage
import app.network2.StringResources
import errors.FallbackMessageException
import kotlinx.coroutines.CancellationException

/** 处理renameTag。 */
private suspend fun GroupBooksViewModel.renameTag(newTagName: String) {
    try {
        val tagRepository: TagRepository = getTagRepository()
        // Any exception here skips all the UI updates below; a FallbackMessageException has its
        // message shown directly.
        tagRepository.insertTagIfNameUnique(groupId.toLong(), newTagName)
        bookShelfViewModel.setSearchKeyword(newTagName)
        bookShelfViewModel.show(StringResources.getString(2131888785))
        bookShelfViewModel.isRenamingTag.value = false
        LiveEventBus.get<Any>("action_tag_changed").post("")
    } catch (e: Exception) {
        // Cancellation must propagate, so it is rethrown before any error is reported.
        if (e is CancellationException) throw e
        when (e) {
            is FallbackMessageException -> e.message?.let { bookShelfViewModel.show(it) }
            else -> postErrorMessage(e, bookShelfViewModel)
        }
    }
}
