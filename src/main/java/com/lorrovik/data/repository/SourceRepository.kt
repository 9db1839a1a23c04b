/*
 * Reads and writes book sources as Bookshelf objects through the source DAO of the app database.
 * Writes come in two styles: RxJava Maybe and Completable chains that run on the io scheduler, and
 * suspend functions that switch to Dispatchers.IO. Lists are built by mapping each row into a
 * Bookshelf and then querying that row's book count. Delete is an update that sets the deleted
 * flag, so the row stays in the table.
 */
package com.lorrovik.data.repository

import app.book.storage.dao.DatabaseHolder
import com.lorrovik.App
import com.lorrovik.common.model.vo.Bookshelf
import com.lorrovik.data.dao.BookDao
import com.lorrovik.data.dao.SourceDao
import com.lorrovik.data.db.NoteDatabase
import errors.DataException
import io.reactivex.Maybe
import io.reactivex.Completable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class SourceRepository(
        app: App = App.instance
) : DatabaseHolder(app) {
    /**
     * The holder's database is cast to NoteDatabase, so any other type throws ClassCastException
     * during construction.
     */
    val sourceDao: SourceDao = (database as NoteDatabase).sourceDao()

    val bookDao: BookDao = (database as NoteDatabase).bookDao()

    /**
     * 添加一条新的书籍来源
     */
    fun insert(source: Bookshelf): Maybe<Long> {
        // insert runs only if getByIdAndName with id 0 emits a value; if that Maybe completes
        // empty, flatMap skips the insert and the result completes empty.
        return sourceDao.getByIdAndName(0, source.name).flatMap {
            sourceDao.insert(source.toSourceEntity())
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 检查来源名称是否可用(不存在同名书籍来源则可用)，同名时抛出异常，可用时再写入该名称
     */
    suspend fun checkNameAvailable(id: Long, name: String) = withContext(Dispatchers.IO) {
        // hasSameName counts other rows with this name; any count above zero throws before
        // updateName runs.
        if (sourceDao.hasSameName(name, id) > 0) {
            throw DataException("此来源名称已存在，请使用不同的名称")
        }
        sourceDao.updateName(name, id)
    }

    suspend fun getSourceList(containsHidden: Boolean): List<Bookshelf> = withContext(Dispatchers.IO) {
        val result = if (!containsHidden) {
            sourceDao.getVisibleSources()

        } else {
            sourceDao.getAllSources()
        }.map {
            val vo = Bookshelf()
            vo.id = it.id
            vo.name = it.name
            vo.order = it.sourceOrder
            vo.bookshelfOrder = it.bookshelfOrder
            // Only a stored 1 means hidden; 0 or any other value reads as visible.
            vo.isHide = it.isHide == 1L
            vo.createdDateTime = it.createdDateTime
            vo.updatedDateTime = it.updatedDateTime
            vo.deleted = it.deleted

            // 逐个查询每个来源下的书籍数量
            vo.bookCount = sourceDao.getBookCountBySourceId(it.id)
            return@map vo
        }
        result
    }

    /**
     * 更新书籍来源
     * @param source 要更新的书籍来源
     */
    fun update(source: Bookshelf): Maybe<Int> {
        // As in insert, the update is skipped if the lookup completes empty.
        return sourceDao.getByIdAndName(source.id, source.name).flatMap {
            sourceDao.update(source.toSourceEntity())
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
    /** Saves the sources in the order given: each source's order becomes its place in the list. */
    fun saveSourceList(sourceList: List<Bookshelf>): Completable = Completable.fromAction {
        val now = System.currentTimeMillis()
        sourceList.forEachIndexed { index, source ->
            source.order = index
            source.updatedDateTime = now
            // blockingGet finishes each update before the next one starts. For [A, B, C] the
            // orders become 0, 1 and 2, and all three rows share one timestamp.
            sourceDao.update(source.toSourceEntity()).blockingGet()
        }
    }.subscribeOn(Schedulers.io())

    /** Deletes the source (marks its row deleted), as the app's other deletes do. */
    suspend fun delete(source: Bookshelf) = withContext(Dispatchers.IO) {
        // This mutates the caller's own Bookshelf instance as well as the stored row.
        source.deleted = 1
        source.updatedDateTime = System.currentTimeMillis()
        sourceDao.update(source.toSourceEntity()).blockingGet()
    }
}
