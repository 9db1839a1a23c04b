package com.lorrovik.web.repository

import dao.BookDao
import entity.AnnualBookList
import entity.BookInAnnualList

object WebBookRepository {

    suspend fun hasActiveTagBook(tagId: Long, bookId: Long): Boolean {
        return getBookDao().countActiveTagBooks(tagId, bookId) > 0
    }


    suspend fun hasActiveGroupBook(groupId: Long, bookId: Long): Boolean {
        return getBookDao().countActiveGroupBooks(groupId, bookId) > 0
    }


    suspend fun ensureBookInAnnualCollection(bookId: Long, year: Int) {
        val annualList = getBookDao().queryAnnualListByYear(year)
        // With no list for that year, one is created, and the id returned by the insert links the
        // book.
        val annualListId = annualList?.id ?: getBookDao().insertAnnualList(
            AnnualBookList().apply {
                name = "${year}年阅读书单"
                remark = ""
                type = 1
                this.year = year
                goal = year
                createdTime = System.currentTimeMillis()
            }
        )
        // Returns early when the book is already linked to this list, so repeated calls never add
        // a duplicate entry.
        if (getBookDao().queryBookInAnnualList(bookId, annualListId) != null) return
        getBookDao().insertBookInAnnualList(
            BookInAnnualList().apply {
                this.bookId = bookId
                this.annualListId = annualListId
                createdTime = System.currentTimeMillis()
            }
        )
    }

}
