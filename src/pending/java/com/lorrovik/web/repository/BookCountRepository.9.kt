package com.lorrovik.web.repository

import app.settings.PreferenceStore
import provider.DatabaseProvider

class BookCountRepository {

    /**
     * Returns a sort order just before the smallest existing one, or just after the
     * largest existing one when [atEnd] is true.
     */
    suspend fun shiftSortOrder(atEnd: Boolean): Int {
        return if (!atEnd) {
            // Books and notes share one ordering; a missing minimum counts as 0, so with no rows
            // the result is -1.
            minOf(
                getBookDao().getBooksMinSortOrder(isDeleted = false) ?: 0,
                getBookDao().getNoteMinSortOrder(isDeleted = false) ?: 0
            ) - 1
        } else {
            maxOf(
                getBookDao().getBooksMaxSortOrder(isDeleted = false) ?: 0,
                getBookDao().getNoteMaxSortOrder(isDeleted = false) ?: 0
            ) + 1
        }
    }

    /**
     * 根据需求构造排序号计算值
     */
    suspend fun getSortOrderOffset(id: Long): Int {
        val context = checkNotNull(DatabaseProvider.context) { "DatabaseProvider not initialized" }
        val addBookInsertFirst = PreferenceStore.defaults.value(context).newAddBookPosition == 0
        // An id of 0 orders against all books and notes; any other id orders only within that
        // tag's entries.
        return if (id == 0L) {
            shiftSortOrder(!addBookInsertFirst)
        } else {
            if (addBookInsertFirst) {
                (getBookDao().getSortOrderInTagMinSortOrder(id) ?: 0) - 1
            } else {
                (getBookDao().getSortOrderInTagMaxSortOrder(id) ?: 0) + 1
            }
        }
    }

}
