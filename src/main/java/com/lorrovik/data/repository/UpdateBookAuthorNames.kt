/*
 * Renames an author on books for several old names in one transaction. The old names are trimmed,
 * and empty ones, ones already equal to the new name and duplicates are dropped. Each remaining
 * name is then updated in turn, and a name with no matching book rows stops the batch with an
 * error.
 */
package com.lorrovik.data.repository

internal class UpdateBookAuthorNames {
    companion object {
        suspend fun updateBookAuthorNames(
            repository: BookRepository,
            checkedAuthorNames: List<String>,
            newAuthorName: String
        ) {
            val normalizedAuthorName = newAuthorName.trim()
            // For example, [" Ann", "Ann", "", "Bo"] with the new name "Bo" leaves ["Ann"].
            val affectedAuthorNames = checkedAuthorNames
                .map { it.trim() }
                .filter { authorName ->
                    authorName.isNotEmpty() && authorName != normalizedAuthorName
                }
                .distinct()
            // Throws if the new name is blank or if no old name is left to rename.
            require(
                normalizedAuthorName.isNotEmpty() &&
                        affectedAuthorNames.isNotEmpty()
            ) { "请选择需要修改作者的书籍" }

            val now = System.currentTimeMillis()
            repository.database.runInTransaction(
                Runnable {
                    repository.applyBookAuthorUpdate(
                        authorNames = affectedAuthorNames,
                        updatedAuthorName = normalizedAuthorName,
                        now = now
                    )
                }
            )
        }

        private fun BookRepository.applyBookAuthorUpdate(
            authorNames: List<String>,
            updatedAuthorName: String,
            now: Long
        ) {
            authorNames.forEach { authorName ->
                val affectedRows = bookDao.updateAuthorName(now, authorName, updatedAuthorName)
                // A name that updates zero rows throws here, which ends the loop at that name.
                check(affectedRows > 0) { "作者已无有效书籍: $authorName" }
            }
        }

    }
}
