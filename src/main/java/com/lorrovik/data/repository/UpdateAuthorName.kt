/*
 * Saves an author in one database transaction and renames that author on books when the name
 * changed. updateAuthorName trims and checks the name and writes it back to the author. It then
 * passes an UpdateAuthorTask to runInTransaction, and the task calls applyAuthorUpdate. The new id
 * comes back through a shared LongRef.
 */
package com.lorrovik.data.repository

import converter.AuthorConverter
import com.lorrovik.common.model.vo.Author
import kotlin.jvm.internal.Ref

internal class UpdateAuthorName {
    companion object {

        suspend fun updateAuthorName(
            author: Author,
            repository: BookRepository,
            previousName: String
        ): Long {
            // A blank name such as "  " throws IllegalArgumentException before anything is
            // written.
            val normalizedAuthorName = author.name
                .trim()
                .also { require(it.isNotEmpty()) { "作者名称不能为空" } }
            author.name = normalizedAuthorName
            // Receives the generated id when a new author is inserted.
            val affectedAuthorId = Ref.LongRef()
            // The ref starts with the existing id because an edit never writes it, so an edit
            // returns that id unchanged.
            affectedAuthorId.element = author.id
            // The time is read once, so every book row changed by this call gets the same
            // timestamp.
            val now = System.currentTimeMillis()
            repository.database.runInTransaction(
                UpdateAuthorTask(
                    model = author,
                    target = repository,
                    ref = affectedAuthorId,
                    oldName = previousName,
                    newName = normalizedAuthorName,
                    timestamp = now
                )
            )
            return affectedAuthorId.element
        }

        internal fun BookRepository.applyAuthorUpdate(
            author: Author,
            idRef: Ref.LongRef,
            originalAuthorName: String,
            normalizedAuthorName: String,
            now: Long
        ) {
            val counters = AuthorConverter.toAuthorEntity(author)
            if (author.isEdit) {
                val updatedAuthorCount = authorDao.updateAuthor(counters)
                // An edit must match exactly one row, and the failed check throws inside the
                // transaction.
                check(updatedAuthorCount == 1) { "作者资料不存在" }
            } else {
                idRef.element = authorDao.insertAuthor(counters)
            }
            val trimmedOriginalAuthorName = originalAuthorName.trim()
            // Books are renamed only when an old name exists and still differs after trimming, so
            // old " Ann " with new "Ann" skips the book update.
            if (trimmedOriginalAuthorName.isNotEmpty() && trimmedOriginalAuthorName != normalizedAuthorName) {
                bookDao.updateAuthorName(now, trimmedOriginalAuthorName, normalizedAuthorName)
            }
        }

    }
}
