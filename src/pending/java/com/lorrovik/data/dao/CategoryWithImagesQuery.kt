/*
 * Loads one category_content row by its id, paired with a list of images, when invoked with an
 * SQLiteConnection. The statement is stepped twice: first every returned id is collected into a
 * LongSparseArray of empty lists, which is handed with the same connection to
 * CategoryContentDao.fillImagesByContentId; then, after a reset, the first row is mapped into a
 * CategoryEntity and joined with the list stored under its id. The state field only decides the
 * no-row case: 0 throws, any other value returns null.
 */
package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import androidx.collection.LongSparseArray
import androidx.room.util.getColumnIndexOrThrow
import app.model2.CategoryEntity
import entity.CategoryWithImagesEntity

/**
 * categoryId is bound to the id placeholder, so it matches category_content.id rather than the
 * category_id column.
 */
class CategoryWithImagesQuery(
    private val categoryId: Long,
    private val completion: CategoryContentDao,
    private val state: Int
) : Function1<Any?, Any?> {
    /**
     * The argument must be an SQLiteConnection, or the cast throws ClassCastException.
     */
    override fun invoke(list: Any?): Any? {
        // Both branches run the same query and mapping; they differ only in what happens when no
        // row matches.
        return when (state) {
            0 -> {
                val dbConnection = list as SQLiteConnection
                val prepare = dbConnection.prepare("select *from category_content where id=?")
                try {
                    // Parameter indexes are 1-based, so 1 is the single ? in the query.
                    prepare.bindLong(1, categoryId)
                    // idIndex
                    val indext = getColumnIndexOrThrow(prepare, "id")
                    //categoryId
                    val indext2 = getColumnIndexOrThrow(prepare, "category_id")
                    //bookId
                    val indext3 = getColumnIndexOrThrow(prepare, "book_id")
                    //title
                    val indext4 = getColumnIndexOrThrow(prepare, "title")
                    //content
                    val indext5 = getColumnIndexOrThrow(prepare, "content")
                    //contentBookId
                    val indext6 = getColumnIndexOrThrow(prepare, "content_book_id")
                    //url
                    val indext7 = getColumnIndexOrThrow(prepare, "url")
                    //createdDate
                    val indext8 = getColumnIndexOrThrow(prepare, "created_date")
                    //updatedDate
                    val indext9 = getColumnIndexOrThrow(prepare, "updated_date")
                    //lastSyncDate
                    val indext10 = getColumnIndexOrThrow(prepare, "last_sync_date")
                    //isDeleted
                    val indext11 = getColumnIndexOrThrow(prepare, "is_deleted")
                    // Keys are row ids and values start empty; the containsKey check keeps one
                    // list per id, so two rows with id 7 give a single key 7 with one list.
                    val longSparseArray: LongSparseArray<ArrayList<Any>> = LongSparseArray()
                    while (prepare.moveToNext()) {
                        val j = prepare.getLong(indext)
                        if (!longSparseArray.containsKey(j)) {
                            longSparseArray.put(j, arrayListOf())
                        }
                    }
                    // Rewinds the statement so the second pass starts from the first row again;
                    // without it the cursor stays past the last row, moveToNext below returns
                    // false and the call always takes the no-row path.
                    prepare.reset()
                    // Runs before any row is mapped, so the list fetched further down is the same
                    // object this call was given, with whatever it added.
                    completion.fillImagesByContentId(dbConnection, longSparseArray)
                    // Only the first row is mapped; any further rows are ignored.
                    if (prepare.moveToNext()) {
                        // Every field set below overwrites what the constructor put there.
                        val categoryEntity = CategoryEntity(0)
                        categoryEntity.id = prepare.getLong(indext)
                        categoryEntity.categoryId = prepare.getLong(indext2)
                        categoryEntity.bookId = prepare.getLong(indext3)
                        // Text columns check isNull so SQL NULL becomes Kotlin null; the numeric
                        // columns use getLong directly, which reads a NULL as 0.
                        categoryEntity.title = if (prepare.isNull(indext4)) null else prepare.getString(indext4)
                        categoryEntity.content = if (prepare.isNull(indext5)) null else prepare.getString(indext5)
                        categoryEntity.contentBookId = prepare.getLong(indext6)
                        categoryEntity.url = if (prepare.isNull(indext7)) null else prepare.getString(indext7)
                        categoryEntity.createdDate = prepare.getLong(indext8)
                        categoryEntity.updatedDate = prepare.getLong(indext9)
                        categoryEntity.lastSyncDate = prepare.getLong(indext10)
                        // is_deleted is read as a 64-bit value and narrowed with toInt, so values
                        // outside the Int range wrap.
                        categoryEntity.isDeleted = prepare.getLong(indext11).toInt()
                        // The id read here is the same one that was used as a key in the first
                        // pass, so this throw is reached only if that key is no longer present
                        // when looked up.
                        val arrayList = longSparseArray.get(prepare.getLong(indext))
                            ?: throw IllegalStateException("Required value was null.")
                        val categoryWithImagesEntity = CategoryWithImagesEntity()
                        categoryWithImagesEntity.category = categoryEntity
                        categoryWithImagesEntity.images = arrayList
                        return@invoke categoryWithImagesEntity
                    }
                    // State 0 treats an empty result as an error instead of returning null.
                    throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.lorrovik.`data`.entity.CategoryWithImagesEntity>.")
                } finally {
                    // Runs after the return or any throw, so the statement is closed on every
                    // path.
                    prepare.close()
                }
            }
            else -> {
                // Same steps as the state 0 branch; only the empty-result handling differs.
                val dbConnection = list as SQLiteConnection
                val prepare = dbConnection.prepare("select *from category_content where id=?")
                try {
                    prepare.bindLong(1, categoryId)
                    // idIndex
                    val indext = getColumnIndexOrThrow(prepare, "id")
                    //categoryId
                    val indext2 = getColumnIndexOrThrow(prepare, "category_id")
                    //bookId
                    val indext3 = getColumnIndexOrThrow(prepare, "book_id")
                    //title
                    val indext4 = getColumnIndexOrThrow(prepare, "title")
                    //content
                    val indext5 = getColumnIndexOrThrow(prepare, "content")
                    //contentBookId
                    val indext6 = getColumnIndexOrThrow(prepare, "content_book_id")
                    //url
                    val indext7 = getColumnIndexOrThrow(prepare, "url")
                    //createdDate
                    val indext8 = getColumnIndexOrThrow(prepare, "created_date")
                    //updatedDate
                    val indext9 = getColumnIndexOrThrow(prepare, "updated_date")
                    //lastSyncDate
                    val indext10 = getColumnIndexOrThrow(prepare, "last_sync_date")
                    //isDeleted
                    val indext11 = getColumnIndexOrThrow(prepare, "is_deleted")
                    val longSparseArray: LongSparseArray<ArrayList<Any>> = LongSparseArray()
                    while (prepare.moveToNext()) {
                        val j = prepare.getLong(indext)
                        if (!longSparseArray.containsKey(j)) {
                            longSparseArray.put(j, arrayListOf())
                        }
                    }
                    prepare.reset()
                    // As in the other branch, this must come after the reset and before the row is
                    // read so the mapped entity gets the list this call worked on.
                    completion.fillImagesByContentId(dbConnection, longSparseArray)
                    if (prepare.moveToNext()) {
                        val categoryEntity = CategoryEntity(0)
                        categoryEntity.id = prepare.getLong(indext)
                        categoryEntity.categoryId = prepare.getLong(indext2)
                        categoryEntity.bookId = prepare.getLong(indext3)
                        categoryEntity.title = if (prepare.isNull(indext4)) null else prepare.getString(indext4)
                        categoryEntity.content = if (prepare.isNull(indext5)) null else prepare.getString(indext5)
                        categoryEntity.contentBookId = prepare.getLong(indext6)
                        categoryEntity.url = if (prepare.isNull(indext7)) null else prepare.getString(indext7)
                        categoryEntity.createdDate = prepare.getLong(indext8)
                        categoryEntity.updatedDate = prepare.getLong(indext9)
                        categoryEntity.lastSyncDate = prepare.getLong(indext10)
                        categoryEntity.isDeleted = prepare.getLong(indext11).toInt()
                        val arrayList = longSparseArray.get(prepare.getLong(indext))
                            ?: throw IllegalStateException("Required value was null.")
                        val categoryWithImagesEntity = CategoryWithImagesEntity()
                        categoryWithImagesEntity.category = categoryEntity
                        categoryWithImagesEntity.images = arrayList
                        return@invoke categoryWithImagesEntity
                    }
                    // For any non-zero state a missing row yields null, so callers of this branch
                    // must handle a null result.
                    null
                } finally {
                    // Closes the statement whether a row was returned, null was returned or an
                    // exception escaped.
                    prepare.close()
                }
            }
        }
    }
}
