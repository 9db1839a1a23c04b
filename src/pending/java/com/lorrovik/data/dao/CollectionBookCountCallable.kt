package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import app.model2.ReadingSettings

/**
 * Hands the entity to one of the DAO's adapters: branch 0 uses [ReadingSettingsDao.contentCache],
 * any other branch [ReadingSettingsDao.imageCache].
 */
class CollectionBookCountCallable(
    private val dao: ReadingSettingsDao,
    private val database: ReadingSettings,
    private val branch: Int
) : Function1<SQLiteConnection, Any?> {
    override fun invoke(connection: SQLiteConnection): Any? {
        // Every non-zero branch, negative ones included, goes to imageCache. The adapter's result
        // is returned untyped.
        return when (branch) {
            0 -> {
                dao.contentCache.countContent(connection, database)
            }
            else -> {
                dao.imageCache.countImages(connection, database)
            }
        }
    }
}
