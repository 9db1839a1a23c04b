package com.lorrovik.data.repository

import android.content.Context
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.lorrovik.App
import com.lorrovik.common.model.vo.Review
import com.lorrovik.common.model.vo.ReviewImage
import com.lorrovik.data.dao.ReviewImageDao
import com.lorrovik.data.db.NoteDatabase
import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * The reviews of books (review table) with their images (review_image): read, created, updated
 * and deleted (a soft delete, as every table of the app) for the review screens, the timeline and
 * the search. Every value is bound as a parameter.
 */
class ReviewRepository(context: Context = App.instance) {
    private val database: NoteDatabase = NoteDatabase.getInstance(context)

    /** The review images' DAO. */
    val reviewImageDao: ReviewImageDao = database.reviewImageDao()

    /** The live review of that id, with its images; empty when there is none. */
    fun getReviewById(id: Long): Maybe<Review> = Maybe.fromCallable {
        queryReviews("SELECT id, book_id, title, content, created_date, updated_date FROM review WHERE id = ? AND is_deleted = 0", id)
            .firstOrNull()
    }

    /** The book's live reviews with their images, oldest first. */
    fun getReviewsByBookId(bookId: Long): List<Review> = queryReviews(
        "SELECT id, book_id, title, content, created_date, updated_date FROM review " +
            "WHERE book_id = ? AND is_deleted = 0 ORDER BY created_date ASC, id ASC",
        bookId,
    )

    /** Saves a new review and its images; the review's id is set to the new row's id. */
    fun createReview(review: Review): Completable = Completable.fromAction {
        performBlocking(database, false, true) { connection: SQLiteConnection ->
            val now = System.currentTimeMillis()
            val created = if (review.createdDateTime != 0L) review.createdDateTime else now
            execute(
                connection,
                "INSERT INTO review (book_id, title, content, created_date, updated_date, last_sync_date, is_deleted) " +
                    "VALUES (?, ?, ?, ?, ?, 0, 0)",
                review.bookId, review.title, review.content, created, now,
            )
            review.id = lastInsertId(connection)
            review.createdDateTime = created
            review.updatedDateTime = now
            saveImages(connection, review, now)
        }
    }

    /**
     * Writes the review's title and content; images it no longer holds are deleted, new ones
     * (id 0) are added and the others take their place in the list as their order.
     */
    fun updateReview(review: Review): Completable = Completable.fromAction {
        performBlocking(database, false, true) { connection: SQLiteConnection ->
            val now = System.currentTimeMillis()
            execute(
                connection,
                "UPDATE review SET title = ?, content = ?, updated_date = ? WHERE id = ?",
                review.title, review.content, now, review.id,
            )
            review.updatedDateTime = now
            saveImages(connection, review, now)
        }
    }

    /** Deletes the review and its images. */
    fun deleteReview(id: Long): Completable = Completable.fromAction {
        performBlocking(database, false, true) { connection: SQLiteConnection ->
            val now = System.currentTimeMillis()
            execute(connection, "UPDATE review SET is_deleted = 1, updated_date = ? WHERE id = ?", now, id)
            execute(connection, "UPDATE review_image SET is_deleted = 1, updated_date = ? WHERE review_id = ? AND is_deleted = 0", now, id)
        }
    }

    private fun saveImages(connection: SQLiteConnection, review: Review, now: Long) {
        val keptIds = review.images.map { it.id }.filter { it != 0L }
        val live = query(connection, "SELECT id FROM review_image WHERE review_id = ? AND is_deleted = 0", review.id) { it.getLong(0) }
        live.filter { it !in keptIds }.forEach { id ->
            execute(connection, "UPDATE review_image SET is_deleted = 1, updated_date = ? WHERE id = ?", now, id)
        }
        review.images.forEachIndexed { order, image ->
            image.reviewId = review.id
            image.order = order
            if (image.id == 0L) {
                execute(
                    connection,
                    "INSERT INTO review_image (review_id, image, `order`, created_date, updated_date, last_sync_date, is_deleted) " +
                        "VALUES (?, ?, ?, ?, ?, 0, 0)",
                    review.id, image.image, order.toLong(), now, now,
                )
                image.id = lastInsertId(connection)
            } else {
                execute(connection, "UPDATE review_image SET `order` = ?, updated_date = ? WHERE id = ?", order.toLong(), now, image.id)
            }
        }
    }

    private fun queryReviews(sql: String, arg: Long): List<Review> =
        performBlocking(database, true, false) { connection: SQLiteConnection ->
            val reviews = query(connection, sql, arg) { s ->
                Review(s.getLong(1), text(s, 2), text(s, 3)).apply {
                    id = s.getLong(0)
                    createdDateTime = s.getLong(4)
                    updatedDateTime = s.getLong(5)
                }
            }
            reviews.forEach { review ->
                review.images = query(
                    connection,
                    "SELECT id, review_id, image, `order` FROM review_image WHERE review_id = ? AND is_deleted = 0 ORDER BY `order` ASC, id ASC",
                    review.id,
                ) { s -> ReviewImage(s.getLong(0), s.getLong(1), text(s, 2), s.getInt(3)) }.toMutableList()
            }
            reviews
        }

    private fun text(statement: SQLiteStatement, index: Int): String =
        if (statement.isNull(index)) "" else statement.getText(index)

    private fun <T> query(connection: SQLiteConnection, sql: String, vararg args: Any, read: (SQLiteStatement) -> T): List<T> {
        val statement = connection.prepare(sql)
        try {
            bind(statement, args)
            val rows = ArrayList<T>()
            while (statement.step()) rows += read(statement)
            return rows
        } finally {
            statement.close()
        }
    }

    private fun execute(connection: SQLiteConnection, sql: String, vararg args: Any) {
        val statement = connection.prepare(sql)
        try {
            bind(statement, args)
            statement.step()
        } finally {
            statement.close()
        }
    }

    private fun lastInsertId(connection: SQLiteConnection): Long =
        query(connection, "SELECT last_insert_rowid()") { it.getLong(0) }.first()

    private fun bind(statement: SQLiteStatement, args: Array<out Any>) {
        args.forEachIndexed { i, arg ->
            if (arg is String) statement.bindText(i + 1, arg) else statement.bindLong(i + 1, (arg as Number).toLong())
        }
    }
}
