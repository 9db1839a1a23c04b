package com.lorrovik.solnoro.viewmodel.author

import com.lorrovik.solnoro.ui.compose.components.NormalState

internal suspend fun AuthorEditState.loadAuthorInfo(authorName: String) {
    try {
        bookDatabaseState.value.also { repository ->
            val author = repository.findAuthorByName(authorName)
            if (author != null) {
                authorUiState.run {
                    authorId.longValue = author.id
                    douBanPersonageId.value = author.douBanPersonageId
                    avatar.value = NormalState(author.photoUrl)
                    chineseName.value = author.name
                    gender.intValue = author.gender
                    birthdate.value = author.birthdate
                    birthPlace.value = author.birthPlace
                    deathdate.value = author.deathdate
                    bio.value = author.bio
                }
            } else {
                // Id 0 means no stored author matched; the looked-up name is kept as the name.
                authorUiState.authorId.longValue = 0
                authorUiState.chineseName.value = authorName
            }
        }
        // Snapshot taken only after either branch fills the fields, so isDirty starts false;
        // taking it earlier makes a fresh load look edited.
        authorUiState.summary.value = authorUiState.toString()
        authorUiState.originalName.value = authorUiState.currentName
    } catch (e: Exception) {
        authorUiState.showToast("作者信息获取失败：${e.message ?: "未知错误"}")
    }
}
