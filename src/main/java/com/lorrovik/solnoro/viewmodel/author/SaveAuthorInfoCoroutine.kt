/*
 * Validates the author edit form, builds an Author from the edit state and saves it on the IO
 * dispatcher, then writes the returned id back into the state and notifies listeners. Each
 * validation failure shows a message and returns before anything is saved. Any exception shows a
 * failure message and still fires the dismissed event.
 */
package com.lorrovik.solnoro.viewmodel.author

import app.observer2.SharedInstanceHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Author
import com.lorrovik.solnoro.ui.compose.components.NormalState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network2.StringResources

internal suspend fun AuthorEditViewModel.saveAuthorInfo(onSaved: (() -> Unit)?) {
    try {
        if (authorEditState.chineseName.value.isBlank()) {
            authorEditState.show(StringResources.getString(com.lorrovik.solnoro.R.string.common_please_enter_chinese_name))
            return
        }
        // Saving is only allowed from the normal state; otherwise the user is tapping too fast
        if (authorEditState.avatarState !is NormalState) {
            authorEditState.show(StringResources.getString(com.lorrovik.solnoro.R.string.common_operation_too_fast))
            return
        }
        val author = Author().apply {
            id = authorEditState.authorId.longValue
            // The cast holds because the check above returns early for every other avatar state.
            photoUrl = (authorEditState.avatarState as NormalState).url
            douBanPersonageId = authorEditState.doubanAuthorLink.value
            name = authorEditState.name
            gender = authorEditState.gender.intValue
            birthdate = authorEditState.birthdate.value
            birthPlace = authorEditState.birthPlace.value
            deathdate = authorEditState.deathdate.value
            bio = authorEditState.bio.value
        }
        val repository = bookDatabase
        val originalName = authorEditState.originalName.value
        // The name from before this edit is passed along with the author, and the returned id is
        // used from here on.
        val authorId = withContext(Dispatchers.IO) {
            repository.saveAuthor(author, originalName)
        }
        // The state keeps the returned id, so a repeated save goes to the same author.
        authorEditState.authorId.longValue = authorId
        author.id = authorId
        AuthorEditViewModel.postAuthorEdit(this, author.id)
        authorName = author.name
        authorEditState.summary.value = authorEditState.toString()
        // The saved name becomes the new baseline for the next save.
        authorEditState.originalName.value = author.name
        authorEditState.show(StringResources.getString(com.lorrovik.solnoro.R.string.common_save_success))
        authorEditState.events.dismissed.value = Unit
        onSaved?.invoke()
        SharedInstanceHolder.cachedSource?.invoke()
        LiveEventBus.get<String>("action_book_info_changed").post("")
    } catch (e: Exception) {
        authorEditState.show("保存失败：${e.message ?: "未知错误"}")
        // Dismissed fires on failure too, as it does after a successful save.
        authorEditState.events.dismissed.value = Unit
    }
}
