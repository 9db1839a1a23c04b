/*
 * Loads one collection with its books and emits it once through the emitter. It can also move a
 * collection's grouped books out and then delete that collection. An annual collection may first
 * trigger a one-time read-done recount, then loads its books by the collection's year along with
 * that year's reading target. Any other collection loads its grouped books and keeps one entry per
 * book. It then refreshes each book's read time and finished count from read records and sorts the
 * entries by descending sort order.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Collection2
import errors.BlankMessageException
import functions.BookMoveCallback
import io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import app.ui.util2.BookSaveSubscriber
import app.settings.PreferenceStore
import java.time.ZoneId

class CollectionDetailLoader(
    private val repository: AnnualReadRepository,
    private val collectionId: Long
) : BookSaveSubscriber, BookMoveCallback {

    @Throws(Exception::class)
    override fun subscribe(emitter: Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) {
        // A missing shelf reports an error and returns early, so onSuccess is never reached.
        val collection = repository.shelfDao.findShelfById(collectionId)
        if (collection == null) {
            emitter.onError(BlankMessageException("未能查询到书单"))
            return
        }
        val result = Collection2().apply {
            id = collection.id
            title = collection.title
            desc = collection.desc
            order = collection.order
            isAnnual = collection.annual == 1
            year = collection.year
            createdDateTime = collection.createdDateTime
            updatedDateTime = collection.updatedDateTime
            isDeleted = collection.deleted
        }
        if (result.isAnnual) {
            val now = { System.currentTimeMillis() }
            val preferenceStore = repository.preferences as PreferenceStore
            // One-time recount of the read-done statistics, guarded by a preference flag
            if (!preferenceStore.sp.getBoolean("annual_read_done_stats_migrated", false)) {
                val books = repository.bookDao.findAllBooks()
                repository.database.runInTransaction {
                    // The flag is written only after this transaction returns, so a failed recount
                    // leaves it false and the recount runs again on the next load.
                    repository.recalculateReadDoneStats(books, now)
                }
                val sp = preferenceStore.sp
                val editor = sp.edit()
                editor.putBoolean("annual_read_done_stats_migrated", true)
                editor.apply()
            }
        }
        if (result.isAnnual) {
            result.collectionBookList.addAll(
                repository.loadBooksOfCollection(result.id, result.year, ZoneId.systemDefault()) {
                    System.currentTimeMillis()
                }
            )
            // targetReadCount is set only when a target row exists; otherwise it keeps the value
            // Collection2 starts with.
            val target = repository.targetDao.findAnnualTarget(0, result.year)
            if (target != null) {
                result.targetReadCount = target.targetCount.toInt()
            }
        } else {
            result.collectionBookList.addAll(repository.bookGroupDao.groupBooks(collection.id))
            // Keep only the first entry for each book
            result.collectionBookList.distinctBy { it.book?.id }.also {
                result.collectionBookList.clear()
                result.collectionBookList.addAll(it)
            }
            result.collectionBookList.forEach { collectionBook ->
                val book = collectionBook.book ?: return@forEach
                val readTime = repository.database.readDao().findLatestRecord(book.id)?.readDate ?: 0L
                // Finished books and books without read records use the later of both times
                book.readStatusChangedDate = if (book.readStatusId == 3 || readTime == 0L) {
                    maxOf(book.readStatusChangedDate, readTime)
                } else {
                    readTime
                }
                val doneCount = repository.database.readDao().countDoneRecords(book.id)
                // A finished book with no done records still counts as read once.
                book.readDoneCount = if (doneCount == 0 && book.readStatusId == 3) {
                    1
                } else {
                    doneCount
                }
            }
            if (result.collectionBookList.size > 1) {
                // Higher sortOrder comes first.
                result.collectionBookList.sortWith(Comparator { left, right ->
                    when {
                        left.sortOrder < right.sortOrder -> 1
                        left.sortOrder > right.sortOrder -> -1
                        else -> 0
                    }
                })
            }
        }
        emitter.onSuccess(result)
    }

    override fun run() {
        repository.database.runInTransaction {
            // Moving the books and deleting the shelf share one transaction, so neither is kept if
            // the other fails.
            repository.bookGroupDao.moveGroupBooks(collectionId)
            repository.shelfDao.deleteShelfById(collectionId)
        }
    }
}
