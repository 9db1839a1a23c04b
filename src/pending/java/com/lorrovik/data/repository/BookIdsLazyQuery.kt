/*
 * Fetches cached latest read times for a fixed list of book ids through the repository's category
 * content DAO on each invocation.
 */
package com.lorrovik.data.repository

import bookref.CachedBookLatestReadTime
import com.lorrovik.data.dao.CategoryContentDao

class BookIdsLazyQuery(private val repository: BookRepository2, private val bookIds: List<Long>) {

    suspend operator fun invoke(): List<CachedBookLatestReadTime> {
        // The DAO is read from the holder's value at call time, not when the query is built.
        val categoryContentDao: CategoryContentDao = repository.categoryContentDaoLazy.value
        return categoryContentDao.getLatestReadTimesFromCache(bookIds)
    }

}
