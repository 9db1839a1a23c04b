/*
 * Adds books to a collection in one database transaction and returns how many relation rows were
 * inserted. The input is checked first. The collection and every book must then exist, and the new
 * rows go after the collection's current highest order.
 */
package com.lorrovik.data.repository

import app.model2.CollectionBookEntity
import com.lorrovik.data.dao.getMaxOrder
import com.lorrovik.data.dao.insert

class AddBooksToCollectionAction(
    private val collectionId: Long,
    private val bookIds: List<Long>,
    private val repository: AnnualReadRepository
) {
    operator fun invoke(): Int {
        if (collectionId <= 0L) {
            throw IllegalArgumentException("书单信息异常，请重新选择书单")
        }
        // Non-positive ids are dropped and duplicates are removed, so [3, 0, 3, 5] becomes [3, 5].
        val targetBookIds = bookIds.filter { it > 0L }.distinct()
        if (targetBookIds.isEmpty()) {
            throw IllegalArgumentException("请选择需要加入书单的书籍")
        }
        val now = System.currentTimeMillis()
        var insertedCount = 0
        repository.database.runInTransaction {
            val collection = repository.annualDao.findShelfById(collectionId)
            if (collection == null) {
                throw IllegalStateException("书单不存在或已被删除")
            }
            val existingBooks = repository.bookDao.getBooksByIds(targetBookIds)
            // The whole transaction fails if any selected id has no book row.
            if (existingBooks.distinct().size != targetBookIds.size) {
                throw IllegalStateException("所选书籍已发生变化")
            }
            val currentMaxOrder = repository.groupDao.getMaxOrder(collectionId) ?: -1
            targetBookIds.forEachIndexed { index, bookId ->
                val relation = CollectionBookEntity().apply {
                    this.bookId = bookId
                    this.collectionId = this@AddBooksToCollectionAction.collectionId
                    this.recommend = ""
                    // Orders continue after the current maximum, or start at 0 for an empty
                    // collection; a maximum of 4 with three books gives 5, 6 and 7.
                    this.order = currentMaxOrder + index + 1
                    this.createdDate = now
                }
                val newId = repository.groupDao.insert(relation)
                if (newId != -1L) {
                    insertedCount++
                }
            }
        }
        return insertedCount
    }
}
