/*
 * Writes a whole collection back to the database: first the collection row, then each book and its
 * shelf row in list order, then deletion of the rows listed in staleIds. Annual collections match
 * books by book id and keep one shelf row per book. Other collections match books by shelf row id,
 * or by name and author.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Collection2
import converter.toBookEntity
import com.lorrovik.common.model.vo.Bookshelf
import mapper.toCollectionEntity

/**
 * 保存书单及其中的书籍
 */
class CollectionBookSaveTask(private val collection: Collection2, private val repository: NoteRepository, private val staleIds: List<Long>) : Runnable {

    override fun run() {

        val collectionEntity = toCollectionEntity(collection)
        repository.collectionDao.update(collectionEntity)

        val dao = repository.collectionBookDao
        val bookDao = repository.bookDao
        collection.collectionBookList.forEachIndexed { index, collectionBook ->
            when (collection.isAnnual) {
                true -> {
                    collectionBook.book?.apply {
                        // A book with id 0 has no stored rows yet, so the lookup is skipped and
                        // the insert path below is taken.
                        val existing = if (id != 0L) dao.findByBookId(id, collection.id) else emptyList()
                        // This keeps the newest row. For example, of two rows with equal
                        // updatedDateTime, the one with the later createdDateTime wins, and a full
                        // tie goes to the higher id.
                        existing.maxWithOrNull(compareBy<Bookshelf>({ it.updatedDateTime }, { it.createdDateTime }, { it.id }))?.let { criteria ->
                            collectionBook.apply {
                                // Inside this block, this is collectionBook, so the shelf row
                                // reuses the kept row's id and timestamps.
                                this.id = criteria.id
                                collectionId = collection.id
                                createdDateTime = criteria.createdDateTime
                                updatedDateTime = criteria.updatedDateTime
                            }
                            repository.updateBook(this)
                            // The list index becomes the row's order.
                            dao.update(NoteRepository.createBookshelf(collectionBook, collection.id, id, index, criteria))
                            // 同一本书的其余重复记录标记为删除
                            val duplicateIds = existing.map {
                                it.id
                            }.filter {
                                it != criteria.id
                            }
                            if (duplicateIds.isNotEmpty()) {
                                dao.markDeleted(System.currentTimeMillis(), duplicateIds)
                            }
                        } ?: run {
                            if (id == 0L) {
                                // A new book is inserted with deleted set to 1 and takes the
                                // generated id, which the shelf row below points to.
                                deleted = 1
                                id = bookDao.insert(toBookEntity(this))
                            } else {
                                repository.updateBook(this)
                            }
                            collectionBook.collectionId = collection.id
                            collectionBook.id = dao.insert(NoteRepository.createBookshelf(collectionBook, collection.id, id, index, null))
                        }
                    }
                }
                false -> {
                    collectionBook.book?.apply {
                        when {
                            collectionBook.id != 0L -> {
                                bookDao.update(toBookEntity(this))
                                dao.update(NoteRepository.createBookshelf(collectionBook, collection.id, id, index, null))
                            }
                            // If a row with the same name and author already exists, nothing is
                            // written for this book; otherwise the book is appended.
                            dao.findByName(collection.id, name, author).isEmpty() -> {
                                if (id == 0L) {
                                    deleted = 1
                                    id = bookDao.insert(toBookEntity(this))
                                }
                                collectionBook.collectionId = collection.id
                                // The new row goes after the current last order: a maximum of 4
                                // gives 5, and an empty collection gives 1.
                                collectionBook.id = dao.insert(NoteRepository.createBookshelf(collectionBook, collection.id, collectionBook.book!!.id, (dao.getMaxOrder(collection.id) ?: 0) + 1, null))
                            }
                        }
                    }
                }
            }
        }

        // Removals run only after all saves, deleting each listed shelf row by id.
        staleIds.forEach { id ->
            dao.deleteById(id)
        }
    }
}
