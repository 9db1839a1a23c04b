/*
 * Returns the DAO's count of child notes under one parent id within a book.
 */
package com.lorrovik.web.service

import provider.DatabaseProvider

suspend fun loadChildNotes(bookId: Long, parentId: Long): Int {
    val db = DatabaseProvider.database
    val dao = db.webGroupBookRefRepository()
    return dao.loadChildNotesCount(bookId, parentId)
}
