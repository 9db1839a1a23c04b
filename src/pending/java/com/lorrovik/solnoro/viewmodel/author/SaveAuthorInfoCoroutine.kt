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
        if (uiState.chineseName.isBlank()) {
            message.show(StringResources.getString(com.lorrovik.solnoro.R.string.common_please_enter_chinese_name))
            return
        }
        // Saving is only allowed from the normal state; otherwise the user is tapping too fast
        if (message.state !is NormalState) {
            message.show(StringResources.getString(com.lorrovik.solnoro.R.string.common_operation_too_fast))
            return
        }
        val author = Author().apply {
            id = uiState.authorId.longValue
            photoUrl = uiState.avatar.url
            douBanPersonageId = uiState.doubanAuthorLink.value
            name = uiState.chineseName
            gender = uiState.sex.intValue
            birthdate = uiState.birthdate.value
            birthPlace = uiState.birthPlace.value
            deathdate = uiState.deathdate.value
            bio = uiState.bio.value
        }
        val repository = databaseLazy.value
        // This value is read before the save and handed to the repository with the new author, so
        // it must be taken before it is overwritten below.
        val originalName = uiState.introduction.value
        val authorId = withContext(Dispatchers.IO) {
            repository.saveAuthor(author, originalName)
        }
        // The repository's returned id replaces the form's id, so later saves of this screen pass
        // that id.
        uiState.authorId.longValue = authorId
        author.id = authorId
        applyAuthorId(author.id)
        authorName = author.name
        uiState.tags.value = uiState.toString()
        // The just-saved name becomes the value passed as originalName on the next save.
        uiState.introduction.value = author.name
        message.show(StringResources.getString(com.lorrovik.solnoro.R.string.common_save_success))
        message.events.value = Unit
        onSaved?.invoke()
        SharedInstanceHolder.shared?.invoke()
        LiveEventBus.get("action_book_info_changed").post("")
    } catch (e: Exception) {
        message.show("保存失败：${e.message ?: "未知错误"}")
        // Failure emits the same event as success, so listeners fire on either outcome.
        message.events.value = Unit
    }
}
