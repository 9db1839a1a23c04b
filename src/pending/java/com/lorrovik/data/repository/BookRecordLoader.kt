/*
 * Loads one book's category-content records between startOfDay and endOfDay, fills in each
 * record's view type, linked book and category title in place, and returns that same list.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Category
import com.lorrovik.common.model.vo.CategoryContent2
import app.mapper2.BookListMapper
import app.mapper2.ReadingMapper
import util.toArrayList

class BookRecordLoader(
    private val repository: NoteRepository5,
    private val bookId: Long,
    private val startOfDay: Long,
    private val endOfDay: Long
) {
    private val repo = repository

    suspend operator fun invoke(): List<CategoryContent2> {

        // Categories are indexed by id so that each record needs only one lookup; if two
        // categories share an id, the later one wins.
        val categoryMap = HashMap<Long, Category>()
        val categories = repo.categoryRepository.allCategories.toArrayList()
        for (i in categories.indices) {
            val cat = categories[i]
            categoryMap[cat.id] = cat
        }

        val readingRecords = BookListMapper.convertList(repo.categoryContentDao.getList3(bookId, startOfDay, endOfDay))


        for (record in readingRecords) {
            if (record.contentBookId != 0L) {
                // Item linked to a book: attach the book and show it with the book layout
                val bookVo = repo.bookDao.getBookWithTags(record.contentBookId)
                // If the book is not found, the record keeps the rvItemType and contentBook it had
                // after mapping.
                if (bookVo != null) {
                    record.contentBook = ReadingMapper.toVo(bookVo)
                    record.rvItemType = 9
                }
            } else {
                record.rvItemType = 8
            }


            val category = categoryMap[record.categoryId]
            if (category != null) {
                // A missing category and a null title both give an empty title, never null.
                record.categoryTitle = category.title ?: ""
            } else {
                record.categoryTitle = ""
            }
        }

        return readingRecords
    }
}
