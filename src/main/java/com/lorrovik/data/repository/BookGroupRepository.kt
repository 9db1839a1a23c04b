/*
 * Manages book groups and the order of books on the shelf through DAOs taken from a NoteDatabase.
 * Group saves reject a duplicate name and return the group as reloaded from the database. Book
 * moves first check that every id exists, then for each book check its read status, remove its
 * group link and write a new sort order derived from a base that BookRepository2 supplies.
 * saveGroup, reorderBooks and deleteGroups subscribe on the io scheduler, getGroupByBookId and
 * allGroup run where the caller subscribes, and moveBooks blocks the calling thread.
 */
package com.lorrovik.data.repository

import app.book.storage.dao.DatabaseHolder
import io.reactivex.Single
import com.lorrovik.App
import com.lorrovik.common.model.vo.Group
import com.lorrovik.data.db.NoteDatabase
import io.reactivex.Completable
import io.reactivex.Maybe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import io.reactivex.android.schedulers.AndroidSchedulers
import app.model2.GroupEntity2
import io.reactivex.schedulers.Schedulers
import com.lorrovik.data.dao.findGroupByName
import com.lorrovik.data.dao.getById
import com.lorrovik.data.dao.getIdByName
import com.lorrovik.data.dao.getIdByNameExcludeId
import com.lorrovik.data.dao.getMinSortOrder
import com.lorrovik.data.dao.removeBookFromGroup
import com.lorrovik.data.dao.update
import com.lorrovik.data.dao.updateName
import com.lorrovik.data.dao.updateOrderById

class BookGroupRepository(app: App) : DatabaseHolder(app) {
    /**
     * Supplies the minimum and maximum sort orders that reorderBooks and moveBooks use as their
     * base.
     */
    val preferences = BookRepository2(app)
    /**
     * Each DAO field casts database to NoteDatabase, so construction throws if the holder gives
     * another database type.
     */
    @JvmField val groupDao = (database as NoteDatabase).groupDao()
    @JvmField val bookGroupDao = (database as NoteDatabase).groupBookDao()
    @JvmField val bookDao = (database as NoteDatabase).bookDao()


    fun saveGroup(group: Group): Maybe<Group> =
        Maybe.fromCallable {
            val now = System.currentTimeMillis()
            val groupEntity = group.toEntity3()
            // An id of 0 marks a new group; any other id updates the existing row.
            if (group.id == 0L) {
                // A failed require throws IllegalArgumentException, which reaches subscribers as
                // the Maybe's error.
                require(groupDao.getIdByName(group.name) <= 0) { "分组名称重复，重新命名后保存" }
                groupEntity.createdDate = now
                groupEntity.updatedDate = now
                // One below the current minimum places the new group first, for example minimum 3
                // gives 2.
                groupEntity.groupOrder = groupDao.getMinSortOrder() - 1
                val groupId = Snowflake.nextId()
                groupEntity.id = groupId
                groupDao.insert(groupEntity)
            } else {
                // Excluding the group's own id lets a group be saved again under its unchanged
                // name.
                require(groupDao.getIdByNameExcludeId(groupName = group.name, excludeId = group.id) <= 0) { "分组名称重复，重新命名后保存" }
                groupEntity.updatedDate = now
                groupDao.update(groupEntity)
            }
            // Reloads the row, so the result carries the stored dates and order rather than the
            // caller's values.
            groupDao.getById(groupEntity.id).toVO()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())


    /**
     * Runs on the caller's coroutine context and skips the duplicate-name check that saveGroup
     * makes.
     */
    suspend fun updateGroupName(groupId: Long, name: String) {
        groupDao.updateName(groupId, name, System.currentTimeMillis())
    }


    /**
     * 将用户选择的书籍批量调整到分组内的新位置。
     */
    fun reorderBooks(groupId: Long, targetId: Long, bookIds: List<Long>): Completable =
        Completable.fromAction {
            val ids = bookIds.distinct()
            if (ids.isEmpty()) {
                return@fromAction
            }
            checkBooksExist(ids)
            // Each book goes below this minimum, so with minimum 10 three books get 9, 8 and 7.
            val minSortValue = preferences.getMinSortOrder(groupId)
            ids.forEachIndexed { index, bookId ->
                val readStatus = bookDao.getReadStatusById(bookId)
                // Nothing runs in a transaction, so an error here leaves the earlier books already
                // moved.
                if (readStatus != 1) {
                    error("书籍不存在: $bookId")
                }
                bookGroupDao.removeBookFromGroup(bookId)
                bookDao.updateSortOrder(minSortValue - index - 1, bookId)
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun checkBooksExist(bookIds: List<Long>) {
        // Comparing sets ignores order and duplicates; a missing id throws IllegalStateException.
        check(bookDao.getBookIdsIn(bookIds).toSet() == bookIds.toSet()) { "部分书籍不存在或已被删除，请刷新后重试" }
    }

    /**
     * 校验分组 ID 全部有效且不重复后，在事务中逐个写入新的排序值。
     */
    suspend fun sortGroups(sortGroups: List<Group>) {
        withContext(Dispatchers.IO) {
            val orderIds = sortGroups.map {
                it.id
            }
            val allIdValid = orderIds.all {
                it > 0
            }
            val hasNoDuplicateId = orderIds.size == orderIds.toSet().size
            // Fails before the transaction opens, so an invalid list changes nothing.
            require(allIdValid && hasNoDuplicateId) { "分组排序包含无效或重复 ID" }
            (database as NoteDatabase).runInTransaction(Runnable {
                sortGroups.forEachIndexed { index, group ->
                    val updatedRows = groupDao.updateOrderById(index, group.id)
                    check(updatedRows == 1) {
                        "分组排序对象不存在: ${group.id}"
                    }
                }
            })
            // 写库成功后同步内存中的排序值
            sortGroups.forEachIndexed { index, group ->
                group.order = index
            }
        }
    }


    /**
     * Works without a transaction, so if a later book fails, the earlier books stay moved.
     */
    fun moveBooks(bookIds: List<Long>, toTop: Boolean) {
        val ids = distinctIds(bookIds)
        if (ids.isEmpty()) {
            return
        }
        // 先确认所选书籍全部存在，再逐本写入。
        checkBooksExist(ids)
        // 置顶与置底分别取各自的排序基准值。
        val sortValue = if (toTop) preferences.getMinSortOrder(0L) else preferences.getMaxSortOrder(0L)
        ids.forEachIndexed { index, bookId ->
            val readStatus = bookDao.getReadStatusById(bookId)
            if (readStatus != 1) {
                error("书籍不存在: $bookId")
            }
            bookGroupDao.removeBookFromGroup(bookId)
            // Top with base 5 and two books gives 3, 4; bottom with base 20 gives 21, 22. Exactly
            // one row must change.
            if (bookDao.updateSortOrder(if (toTop) index + (sortValue - ids.size) else index + sortValue + 1, bookId) != 1) {
                error("书籍移出分组失败: $bookId")
            }
        }
    }

    /**
     * Runs the DAO query on Dispatchers.IO.
     */
    suspend fun findGroupByName(name: String): List<GroupEntity2> = withContext(Dispatchers.IO) {
        groupDao.findGroupByName(name)
    }

    companion object {
        /** 过滤掉无效 ID 并去重。 */
        fun distinctIds(bookIds: List<Long>) = bookIds.distinct().filter { it > 0L }
    }

    /**
     * The group of book [bookId] (the earliest live link); a book in no group gives a group with id 0, which
     * BookGroupRef.from reads as no group.
     */
    fun getGroupByBookId(bookId: Long): Maybe<Group> =
        Maybe.fromCallable<Group> {
            @Suppress("UNCHECKED_CAST")
            val groups = androidx.room.util.performBlocking(
                database as androidx.room.RoomDatabase, true, false,
                com.lorrovik.data.dao.NoteQueryFunction(bookId, 5)
            ) as List<GroupEntity2>
            // A null name becomes an empty string.
            groups.firstOrNull()?.let { Group(it.id, it.name ?: "", it.groupOrder) } ?: Group()
        }

    /** Every group, read off the main thread by the caller's scheduler. */
    val allGroup: Single<List<Group>>
        get() = Single.fromCallable { LoadAllGroupsLambda(this).invoke() }

    /** Deletes the groups in one transaction; their books move to the end of the ungrouped shelf. */
    fun deleteGroups(groupIds: List<Long>): Completable =
        Completable.fromAction { DeleteGroupsLambda(this, groupIds, true).invoke() }.subscribeOn(Schedulers.io())
}
