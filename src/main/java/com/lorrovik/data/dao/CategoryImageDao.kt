package com.lorrovik.data.dao

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.model2.CategoryImageEntity

/** Reads the category_image table (the images of relevant contents), as Room's generated DAOs do. */
class CategoryImageDao(@JvmField val db: RoomDatabase) {

    /** The live images of the given relevant contents, in each content's image order. */
    suspend fun getImagesByCategoryContentIds(ids: List<Long>): List<CategoryImageEntity> {
        val sql = StringBuilder("SELECT id, category_content_id, image, `order` FROM category_image WHERE category_content_id IN (")
        appendPlaceholders(sql, ids.size)
        sql.append(") AND is_deleted = 0 ORDER BY category_content_id ASC, `order` ASC, id ASC")
        return performSuspending(db, true, false) { connection: SQLiteConnection ->
            val statement = connection.prepare(sql.toString())
            try {
                ids.forEachIndexed { i, id -> statement.bindLong(i + 1, id) }
                val rows = ArrayList<CategoryImageEntity>()
                while (statement.step()) {
                    rows += CategoryImageEntity().apply {
                        id = statement.getLong(0)
                        categoryContentId = statement.getLong(1)
                        image = statement.getText(2)
                        order = statement.getInt(3)
                    }
                }
                rows
            } finally {
                statement.close()
            }
        }
    }
}
