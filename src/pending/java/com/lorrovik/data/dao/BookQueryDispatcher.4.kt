package com.lorrovik.data.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import model.CategoryContent

class BookQueryDispatcher(private val coreDao: BookCoreDao) {

    // Loads the category content rows that are not deleted and maps each row to a CategoryContent item.
    private fun loadCategoryContents(connection: SQLiteConnection): MutableList<CategoryContent> {
        val sql =
            "select * from category_content where is_deleted=0"
        val statement = connection.prepare(sql)
        try {
            // Indexes are resolved once before stepping; each lookup throws if the result lacks
            // that column, so a renamed column fails here instead of reading the wrong field.
            val idIndex = getColumnIndexOrThrow(statement, "id")
            val categoryIdIndex = getColumnIndexOrThrow(statement, "category_id")
            val bookIdIndex = getColumnIndexOrThrow(statement, "book_id")
            val titleIndex = getColumnIndexOrThrow(statement, "title")
            val contentIndex = getColumnIndexOrThrow(statement, "content")
            val contentBookIdIndex = getColumnIndexOrThrow(statement, "content_book_id")
            val urlIndex = getColumnIndexOrThrow(statement, "url")
            val createdDateIndex = getColumnIndexOrThrow(statement, "created_date")
            val updatedDateIndex = getColumnIndexOrThrow(statement, "updated_date")
            val lastSyncDateIndex = getColumnIndexOrThrow(statement, "last_sync_date")
            val isDeletedIndex = getColumnIndexOrThrow(statement, "is_deleted")

            // buildList yields a read-only list, so it is copied to match the mutable return type.
            val result = buildList {
                // With no matching rows, step() returns false at once and the list is empty.
                while (statement.step()) {
                    add(
                        CategoryContent(0).apply {
                            id = statement.getLong(idIndex)
                            categoryId = statement.getLong(categoryIdIndex)
                            this.bookId = statement.getLong(bookIdIndex)
                            // NULL is checked first so a missing title, content or url stays null
                            // on the item.
                            title = if (statement.isNull(titleIndex)) null else statement.getText(titleIndex)
                            content = if (statement.isNull(contentIndex)) null else statement.getText(contentIndex)
                            contentBookId = statement.getLong(contentBookIdIndex)
                            url = if (statement.isNull(urlIndex)) null else statement.getText(urlIndex)
                            createdDate = statement.getLong(createdDateIndex)
                            updatedDate = statement.getLong(updatedDateIndex)
                            lastSyncDate = statement.getLong(lastSyncDateIndex)
                            isDeleted = statement.getLong(isDeletedIndex).toInt()
                        },
                    )
                }
            }.toMutableList()
            return result
        } finally {
            // Runs even when a column lookup or row read throws, so the prepared statement is
            // always released.
            statement.close()
        }
    }}
