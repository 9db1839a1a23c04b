/*
 * Collects the set of book ids for a note selection scope and the current user. With a non-blank
 * keyword, it keeps only rows from the DAO keyword query whose plain-text content or idea contains
 * the keyword; otherwise it returns every book id under the scope's tag.
 */
package com.lorrovik.data.repository

import android.app.Application
import com.lorrovik.common.utils.extensions.getTrimmedPlainText
import app.settings.PreferenceStore

internal class ScopedBookIdsLoader(
    private val repository: NoteRepositoryImpl,
    private val scope: NoteSelectionScope
) {
    suspend operator fun invoke(): Set<Long> {
        val userId = (repository.preferenceStore as PreferenceStore).userId
        // A keyword of only spaces trims to empty and falls through to the tag query.
        val keyword = scope.keyword.trim()
        if (keyword.isNotEmpty()) {
            // 按两段 HTML 文本的纯文本内容做不区分大小写的关键字匹配
            return repository.noteDao.queryBooksByKeyword(userId, scope.tagId, keyword)
                .asSequence()
                .filter {
                    getTrimmedPlainText((repository.application as Application).applicationContext, it.content)
                        .contains(keyword, ignoreCase = true) ||
                        getTrimmedPlainText((repository.application as Application).applicationContext, it.idea)
                            .contains(keyword, ignoreCase = true)
                }
                .map { it.id }
                .toSet()
        }
        // toSet collapses duplicate ids.
        return repository.noteDao.queryBookIdsByTagInternal(userId, scope.tagId).toSet()
    }
}
