/*
 * Fills the author edit state from the book database by author name, then records the result as
 * the clean baseline. On a miss, only the id (reset to 0) and the name change, and the other
 * fields keep their previous values.
 */
package com.lorrovik.solnoro.viewmodel.author

import com.lorrovik.solnoro.ui.compose.components.NormalState

internal suspend fun AuthorEditViewModel.loadAuthorInfo(authorName: String) {
    try {
        bookDatabase.also { repository ->
            val author = repository.findAuthorByName(authorName)
            if (author != null) {
                authorEditState.run {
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
                authorEditState.authorId.longValue = 0
                authorEditState.chineseName.value = authorName
            }
        }
        // Runs after either branch, so a freshly loaded page reports isDirty false; an exception
        // skips it and keeps the old baseline.
        authorEditState.summary.value = authorEditState.toString()
        authorEditState.originalName.value = authorEditState.currentName
    } catch (e: Exception) {
        // Reports the failure through show, falling back to fixed text when the exception has no
        // message.
        authorEditState.show("作者信息获取失败：${e.message ?: "未知错误"}")
    }
}
