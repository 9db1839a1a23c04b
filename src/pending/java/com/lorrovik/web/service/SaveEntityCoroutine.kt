/*
 * Inserts one reading session through the DAO and returns the Long its insert call gives back.
 */
package com.lorrovik.web.service

import app.model2.ReadingSession
import provider.DatabaseProvider

suspend fun saveEntity(
    entity: ReadingSession
): Long {
    val db = DatabaseProvider.database
    val dao = db.webGroupBookRefRepository()
    return dao.insertBookRef(entity)
}
