/*
 * Returns the reading sessions that the DAO's queryBookRefs lookup yields for one book id.
 */
package com.lorrovik.web.service

import app.model2.ReadingSession
import provider.DatabaseProvider

suspend fun loadBookEntries(bookId: Long): List<ReadingSession> {
    val db = DatabaseProvider.database
    val dao = db.webGroupBookRefRepository()
    return dao.queryBookRefs(bookId)
}
