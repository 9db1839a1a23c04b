/*
 * Stores and reads Sort records keyed by content type and book id in the note database. saveItem
 * and recordItem both copy a Sort onto a SortEntity. saveItem inserts it on the IO dispatcher,
 * while recordItem stamps the time and hands it to a transaction. getItem queries blocking and
 * builds a default Sort when nothing is stored. getItemState wraps getItem in a Maybe that works
 * on the IO scheduler and delivers on the main thread.
 */
package com.lorrovik.data.repository

import android.app.Application
import androidx.fragment.app.DataTaskRunnable
import app.book.storage.dao.DatabaseHolder
import androidx.room.util.performBlocking
import com.lorrovik.common.model.vo.Sort
import com.lorrovik.data.dao.SqlOperationCallable
import com.lorrovik.data.db.NoteDatabase
import io.reactivex.Maybe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import io.reactivex.android.schedulers.AndroidSchedulers
import app.model2.SortEntity
import com.lorrovik.data.dao.insert
import io.reactivex.schedulers.Schedulers

class NoteRepository4(app: Application) : SortRepository(app) {
    /**
     * The cast to NoteDatabase throws if the inherited database is of another type.
     */
    val itemDao = (database as NoteDatabase).singleDaoHolder()

    suspend fun saveItem(item: Sort) {
        // Switching to IO lets callers suspend from the main thread while the insert blocks.
        withContext(Dispatchers.IO) {
            this@NoteRepository4.itemDao.insert(
                SortEntity().apply {
                    id = item.id
                    bookId = item.bookId
                    type = item.contentType
                    order = item.sortRule
                }
            )
        }
    }

    fun recordItem(item: Sort) {
        val readStatusRecord = SortEntity()
        readStatusRecord.apply {
            id = item.id
            bookId = item.bookId
            type = item.contentType
            order = item.sortRule
            // Only this path sets updatedDate, to the current epoch milliseconds.
            updatedDate = System.currentTimeMillis()
        }
        (database as NoteDatabase).runInTransaction(
            DataTaskRunnable(
                13,
                this,
                readStatusRecord
            )
        )
    }

    fun getItemState(type: Int, bookId: Long): Maybe<Sort> {
        return Maybe.create<Sort> {
            val item: Sort = getItem(type, bookId)
            // 当有数据时，发往下游
            if (item.bookId != 0L) {
                it.onSuccess(item)
            } else {
                it.onComplete()
            }
        }.subscribeOn(
            Schedulers.io()
        ).observeOn(
            AndroidSchedulers.mainThread()
        )
    }

    /**
     * 获取条目状态
     */
    fun getItem(type: Int, bookId: Long): Sort {
        val item: SortEntity? = performBlocking(
            itemDao.database,
            true,
            false,
            SqlOperationCallable(bookId, type, 7)
        ) as SortEntity?
        if (item == null) {
            // 没有记录时，根据阅读范围为空的记录数决定排序规则
            val blankRangeCount =
                (database as NoteDatabase).noteQueryDao().listNotesOfBook(bookId)
                    .count { it.wereadRange.isBlank() }
            // Example: with no stored record and no blank ranges, type 2 gets rule 3 and other
            // types rule 1; any blank range gives rule 1.
            if (blankRangeCount == 0) {
                if (type == 2) {
                    return Sort(
                        contentType = type,
                        sortRule = 3
                    )
                }
                return Sort(
                    contentType = type,
                    sortRule = 1
                )
            }
            return Sort(
                contentType = type,
                sortRule = 1
            )
        }
        // A stored record keeps its own id and bookId.
        return Sort(item.id, item.bookId, item.type, item.order)
    }
}
