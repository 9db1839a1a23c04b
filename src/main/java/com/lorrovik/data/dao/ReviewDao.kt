package com.lorrovik.data.dao

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.db.SupportSQLiteQuery
import app.book.entity.ReviewImage
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.model2.ReviewEntity
import app.model2.ReviewImageEntity

/** The review table and its pictures (review_image), as Room's generated DAOs run them; values bound as parameters. */
class ReviewDao(@JvmField val database: RoomDatabase) {

    fun getById(id: Long): ReviewEntity? =
        database.readBlocking("select $REVIEW_COLUMNS from review where id=?", listOf(id)) { readReviews(it).firstOrNull() }

    /** The book's live reviews, newest first. */
    fun listByBookId(bookId: Long): List<ReviewEntity> = database.readBlocking(
        "select $REVIEW_COLUMNS from review where book_id=? and is_deleted=0 order by created_date desc", listOf(bookId)) { readReviews(it) }

    /** The review's live pictures in their order. */
    /** The live reviews written in [startTime, endTime], newest first. */
    fun getReviews(startTime: Long, endTime: Long): List<ReviewEntity> = database.readBlocking(
        "select $REVIEW_COLUMNS from review where is_deleted=0 and created_date between ? and ? order by created_date desc",
        listOf(startTime, endTime)) { readReviews(it) }

    fun listImages(reviewId: Long): List<ReviewImageEntity> = database.readBlocking(
        "select id, review_id, image, `order`, created_date, updated_date, last_sync_date, is_deleted from review_image " +
            "where review_id=? and is_deleted=0 order by `order` asc", listOf(reviewId)) { st ->
        val list = ArrayList<ReviewImageEntity>()
        while (st.step()) {
            list += ReviewImageEntity().apply {
                id = st.getLong(0); this.reviewId = st.getLong(1); image = if (st.isNull(2)) "" else st.getText(2)
                order = st.getInt(3); createdDate = st.getLong(4); updatedDate = st.getLong(5); lastSyncDate = st.getLong(6)
                isDeleted = st.getInt(7)
            }
        }
        list
    }

    fun insert(review: ReviewEntity): Long = write { connection ->
        run(connection, "insert into review (book_id, title, content, created_date, updated_date, last_sync_date, is_deleted) " +
            "values (?, ?, ?, ?, ?, ?, ?)", listOf(review.bookId, review.title, review.content, review.createdDate,
            review.updatedDate, review.lastSyncDate, review.isDeleted.toLong()))
        lastId(connection)
    }

    fun update(review: ReviewEntity): Int = write { connection ->
        run(connection, "update review set book_id=?, title=?, content=?, updated_date=? where id=?",
            listOf(review.bookId, review.title, review.content, review.updatedDate, review.id))
        getTotalChangedRows(connection)
    }

    /** Marks the review and its pictures deleted at [updatedDate]; the number of reviews changed. */
    fun softDelete(id: Long, updatedDate: Long): Int = write { connection ->
        run(connection, "update review_image set is_deleted=1, updated_date=? where review_id=? and is_deleted=0", listOf(updatedDate, id))
        run(connection, "update review set is_deleted=1, updated_date=? where id=? and is_deleted=0", listOf(updatedDate, id))
        getTotalChangedRows(connection)
    }

    /** Replaces the review's pictures with [images] (in their list order). */
    fun replaceImages(reviewId: Long, images: List<ReviewImageEntity>, updatedDate: Long) = write { connection ->
        run(connection, "update review_image set is_deleted=1, updated_date=? where review_id=? and is_deleted=0", listOf(updatedDate, reviewId))
        images.forEachIndexed { index, image ->
            run(connection, "insert into review_image (review_id, image, `order`, created_date, updated_date, last_sync_date, is_deleted) " +
                "values (?, ?, ?, ?, ?, 0, 0)", listOf(reviewId, image.image, index.toLong(), updatedDate, updatedDate))
        }
    }

    // ---- the web pages' review reads and writes (WebReviewRepository) ----

    /** Marks the review's live pictures deleted at [updatedDate]; the number changed. */
    suspend fun deleteReviewImages(reviewId: Long, updatedDate: Long): Int = suspendingWrite { connection ->
        run(connection, "update review_image set is_deleted=1, updated_date=? where review_id=? and is_deleted=0", listOf(updatedDate, reviewId))
        getTotalChangedRows(connection)
    }

    /** The soft delete's second step: the live review is marked deleted at [updatedDate]; the number changed. */
    suspend fun updateModifiedTime(id: Long, updatedDate: Long): Int = suspendingWrite { connection ->
        run(connection, "update review set is_deleted=1, updated_date=? where id=? and is_deleted=0", listOf(updatedDate, id))
        getTotalChangedRows(connection)
    }

    /** Writes the review row back (book, title, content, created and updated date) for the web edit; the number changed. */
    suspend fun updateNote(review: ReviewEntity): Int = suspendingWrite { connection ->
        run(connection, "update review set book_id=?, title=?, content=?, created_date=?, updated_date=? where id=?",
            listOf(review.bookId, review.title, review.content, review.createdDate, review.updatedDate, review.id))
        getTotalChangedRows(connection)
    }

    /** Review rows of a query over the review table's columns (`SELECT r.* ...`). */
    suspend fun queryRaw(query: SupportSQLiteQuery): List<ReviewEntity> = raw(query) { readReviews(it) }

    /** The first column of the query's first row, as a count. */
    suspend fun countRaw(query: SupportSQLiteQuery): Int = raw(query) { if (it.step()) it.getInt(0) else 0 }

    /** Adds one picture of a review; its row id. */
    suspend fun insertReviewImage(image: ReviewImage): Long = suspendingWrite { connection ->
        run(connection, "insert into review_image (review_id, image, `order`, created_date, updated_date, last_sync_date, is_deleted) " +
            "values (?, ?, ?, ?, ?, ?, ?)", listOf(image.reviewId, image.path, image.position.toLong(), image.createdDate,
            image.updatedDate, image.lastSyncDate, image.isDeleted.toLong()))
        lastId(connection)
    }

    /** The live pictures of the reviews, each review's in their order. */
    suspend fun findImagesByReviewIds(reviewIds: List<Long>): List<ReviewImage> =
        performSuspending(database, true, false) { connection: SQLiteConnection ->
            val marks = reviewIds.joinToString(",") { "?" }
            val stmt = connection.prepare("select id, review_id, image, `order`, created_date, updated_date from review_image " +
                "where review_id in ($marks) and is_deleted=0 order by review_id asc, `order` asc")
            try {
                reviewIds.forEachIndexed { i, id -> stmt.bindLong(i + 1, id) }
                val list = ArrayList<ReviewImage>()
                while (stmt.step()) {
                    list += ReviewImage(stmt.getLong(0), stmt.getLong(1), if (stmt.isNull(2)) "" else stmt.getText(2)).apply {
                        position = stmt.getInt(3); createdDate = stmt.getLong(4); updatedDate = stmt.getLong(5)
                    }
                }
                list
            } finally {
                stmt.close()
            }
        }

    /** The live review with the id; null when there is none. */
    suspend fun findRowById(id: Long): ReviewEntity? = performSuspending(database, true, false) { connection: SQLiteConnection ->
        val stmt = connection.prepare("select $REVIEW_COLUMNS from review where id=? and is_deleted=0")
        try {
            stmt.bindLong(1, id)
            readReviews(stmt).firstOrNull()
        } finally {
            stmt.close()
        }
    }

    /** How many live books have the id (1 when the book a review is written for exists). */
    suspend fun countByBookId(bookId: Long): Int = performSuspending(database, true, false) { connection: SQLiteConnection ->
        val stmt = connection.prepare("select count(*) from book where id=? and is_deleted=0")
        try {
            stmt.bindLong(1, bookId)
            if (stmt.step()) stmt.getInt(0) else 0
        } finally {
            stmt.close()
        }
    }

    private suspend fun <R> raw(query: SupportSQLiteQuery, block: (SQLiteStatement) -> R): R {
        val rawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
        return performSuspending(database, true, false) { connection: SQLiteConnection ->
            val stmt = connection.prepare(rawQuery.sql)
            try {
                rawQuery.getBindingFunction().invoke(stmt)
                block(stmt)
            } finally {
                stmt.close()
            }
        }
    }

    private suspend fun <R> suspendingWrite(block: (SQLiteConnection) -> R): R = performSuspending(database, false, true, block)

    private fun <R> write(block: (SQLiteConnection) -> R): R = performBlocking(database, false, true, block)

    private fun run(connection: SQLiteConnection, sql: String, args: List<Any>) {
        val stmt = connection.prepare(sql)
        try {
            args.forEachIndexed { i, value ->
                if (value is String) stmt.bindText(i + 1, value) else stmt.bindLong(i + 1, (value as Number).toLong())
            }
            stmt.step()
        } finally {
            stmt.close()
        }
    }

    private fun lastId(connection: SQLiteConnection): Long {
        val stmt = connection.prepare("select last_insert_rowid()")
        try {
            return if (stmt.step()) stmt.getLong(0) else -1L
        } finally {
            stmt.close()
        }
    }

    private companion object {
        const val REVIEW_COLUMNS = "id, book_id, title, content, created_date, updated_date, last_sync_date, is_deleted"

        fun readReviews(st: SQLiteStatement): List<ReviewEntity> {
            val list = ArrayList<ReviewEntity>()
            while (st.step()) {
                list += ReviewEntity().apply {
                    id = st.getLong(0); bookId = st.getLong(1); title = if (st.isNull(2)) "" else st.getText(2)
                    content = if (st.isNull(3)) "" else st.getText(3); createdDate = st.getLong(4); updatedDate = st.getLong(5)
                    lastSyncDate = st.getLong(6); isDeleted = st.getInt(7)
                }
            }
            return list
        }
    }
}
