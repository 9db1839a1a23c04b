package com.lorrovik.web.service

import com.lorrovik.data.db.NoteDatabase
import com.lorrovik.web.repository.BookFilter
import exception.BusinessException
import exception.ExistsException
import provider.DatabaseProvider

object BookGroupSorter {

    /**
     * Only these fields take the sectioned path in addBook, and only for ungroupedOnly.
     */
    val sortFields = setOf("create_time", "modify_time", "publish_date", "name", "read_done_time")

    suspend fun loadGroup(groupId: Long) {
        // Non-positive ids are rejected without a database lookup, with the same message as a
        // missing group.
        if (groupId <= 0L) {
            throw BusinessException("分组不存在")
        }
        val database: NoteDatabase = DatabaseProvider.instance
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        database.groupDao().getGroupById(groupId)
            ?: throw BusinessException("分组不存在")
    }

    suspend fun addBook(
        groupId: Long,
        sortField: String,
        sortOrder: String,
        ungroupedOnly: Boolean,
        keyword: String?,
        bookIds: List<Long>,
        readStatus: String,
        tags: List<Long>,
    ): List<Long> {
        val filter = BookFilter(keyword, 0, groupId, bookIds, readStatus, tags)
        val context = loadReadingData(filter, sortField)
        // Sort fields that build sections keep the books in section order
        if (ungroupedOnly && sortField in sortFields) {
            return buildSortedSections(context, sortField, sortOrder)
                .flatMap { it.books }.map { it.id }
        }
        return sortBooks(context, sortField, sortOrder).map { it.id }
    }

    suspend fun checkBookNotExists(
        excludeBookId: Long?,
        title: String,
        author: String,
        press: String,
        isbn: String,
        cover: String,
        source: String,
    ) {
        // A null exclude id becomes 0L, so the lookup always gets an id.
        val excludeId = excludeBookId ?: 0L
        val database: NoteDatabase = DatabaseProvider.instance
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        var bookList = database.bookDao().getBooksByName(title, excludeId)
        if (bookList.isNotEmpty()) {
            // A book counts as a duplicate only when all six fields match exactly and
            // case-sensitively. A same-titled book that differs in any one field passes.
            val existsBookList = bookList.filter {
                (it.name == title
                        && it.author == author
                        && it.press == press
                        && it.isbn == isbn
                        && it.cover == cover
                        && it.source == source)
            }
            if (existsBookList.isNotEmpty()) {
                throw ExistsException("书籍已存在")
            }
        }

    }
}
