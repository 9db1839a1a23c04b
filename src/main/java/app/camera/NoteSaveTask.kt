/*
 * Inserts a book and its linked rows into storage when run, and is meant to be handed to an
 * executor as a Runnable. The constructor fills five untyped fields, and run() later casts them to
 * concrete types chosen by the action code. The field names do not match what action 2 reads:
 * timingRecord holds the Book, timingRecordId holds the BookRepository2, and book holds a
 * Ref.LongRef that receives the new row id. The caller can read that id from its LongRef once
 * run() has returned.
 */
package app.camera

import app.book.storage.dao.DatabaseHolder
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.BookReadStatusRecord
import com.lorrovik.data.dao.ReadStatusDao
import com.lorrovik.data.repository.BookRepository2
import app.model2.BookEntity
import app.model2.GroupBookEntity
import app.model2.ReadStatusRecord
import java.io.Serializable
import kotlin.jvm.internal.Ref
import com.lorrovik.common.helper.setting.SpSettingHelper

class NoteSaveTask : Runnable {
    /**
     * Selects the branch in run(). Only the value 2 has a branch, so any other value makes run()
     * return without doing anything.
     */
    @JvmField
    val action: Int

    @JvmField
    val timingRecord: Any?

    @JvmField
    val startMillis: Long

    @JvmField
    val timingRecordId: Any?

    @JvmField
    val book: Any?

    constructor(
        timingRecord: DatabaseHolder?,
        startMillis: Long,
        timingRecordId: Any?,
        book: Serializable?,
        action: Int,
    ) {
        this.action = action
        this.timingRecord = timingRecord
        this.startMillis = startMillis
        this.timingRecordId = timingRecordId
        this.book = book
    }

    /**
     * All three constructors store the same five fields. They differ only in parameter types and
     * order, so the overload the compiler picks depends on the argument types at the call site.
     */
    constructor(
        timingRecord: Any?,
        timingRecordId: Any?,
        startMillis: Long,
        book: Any?,
        action: Int,
    ) {
        this.action = action
        this.timingRecord = timingRecord
        this.timingRecordId = timingRecordId
        this.startMillis = startMillis
        this.book = book
    }

    constructor(
        timingRecord: List<*>?,
        timingRecordId: DatabaseHolder?,
        book: String?,
        startMillis: Long,
        action: Int,
    ) {
        this.action = action
        this.timingRecord = timingRecord
        this.timingRecordId = timingRecordId
        this.book = book
        this.startMillis = startMillis
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (action) {
            2 -> {
                // These casts throw ClassCastException if the constructor received values of other
                // types. A null field also fails here, because each target type is non-null.
                val book = timingRecord as Book
                val settings = timingRecordId as BookRepository2
                val bookId = this.book as Ref.LongRef
                val bookEntity: BookEntity =
                    android.support.v4.media.session.AppUtils.toBookEntity(book)
                // Setting 0 places the new book before all others in the group, for example min 5
                // gives order 4. Any other value places it after the maximum.
                if ((settings.preferenceStore as SpSettingHelper).newAddBookPosition == 0) {
                    bookEntity.bookOrder = settings.getMinSortOrder(startMillis) - 1
                } else {
                    bookEntity.bookOrder = settings.getMaxSortOrder(startMillis) + 1
                }
                // Writing the id into the shared LongRef passes the result back to the caller. The
                // later inserts depend on this id being set first.
                bookId.element = settings.bookDao.insertBook(bookEntity)
                settings.groupBookDao.insertMaybe(bookId.element)
                val record =
                    GroupBookEntity(startMillis, bookId.element)
                record.updatedDate = System.currentTimeMillis()
                settings.groupBookDao.insert(record)
                val statusDao: ReadStatusDao = settings.statDao
                val item = BookReadStatusRecord()
                item.bookId = bookId.element
                item.statusId = book.readStatusId
                item.changedDate = book.readStatusChangedDate
                val statusEntity = ReadStatusRecord()
                statusEntity.id = item.id
                statusEntity.bookId = item.bookId
                statusEntity.readStatusId = item.statusId
                statusEntity.changedDate = item.changedDate
                // an existing status keeps its creation time
                if (statusEntity.id != 0L) {
                    statusEntity.createdDate = item.createdDateTime
                    statusEntity.updatedDate = System.currentTimeMillis()
                } else {
                    statusEntity.createdDate = System.currentTimeMillis()
                }
                statusEntity.deleted = item.isDeleted
                statusDao.saveStatus(statusEntity)
                // Runs last, after the book, group link and status rows exist, and uses the
                // freshly inserted id.
                settings.recordReadDate(bookId.element)
            }

        }
    }
}
