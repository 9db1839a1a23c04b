/*
 * Moves several books to one source. The ids are filtered and must not be empty, and the source
 * must exist. Each book is then updated inside one transaction.
 */
package com.lorrovik.data.repository

/**
 * 变更多本书籍的来源
 */
@Throws(IllegalArgumentException::class)
suspend fun BookRepository2.changeBookSource(bookIds: List<Long>, sourceId: Long) {
    val validBookIds = checkBookIds(bookIds)
    require(validBookIds.isNotEmpty()) { "请选择需要设置来源的书籍" }
    requireNotNull(sourceDao.getById(sourceId)) { "书籍来源不存在" }
    // One timestamp is taken before the loop, so every book in the batch gets the same update
    // time.
    val currentTime = System.currentTimeMillis()
    database.runInTransaction {
        validBookIds.forEach { bookId ->
            val updateRow = bookDao.updateBookSource(bookId, sourceId, currentTime)
            // An update that does not affect exactly one row throws and names the failing book id.
            check(updateRow == 1) { "书籍来源更新失败: $bookId" }
        }
    }
}
