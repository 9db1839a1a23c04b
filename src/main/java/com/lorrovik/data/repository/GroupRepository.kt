package com.lorrovik.data.repository

import android.content.Context
import com.lorrovik.App
import com.lorrovik.common.model.vo.Group
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.lorrovik.data.dao.removeBookFromGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The group sheet's repository (GroupSheetPresenter): the groups with their books, and a group's deletion. */
class GroupRepository(context: Context) {
    private val groups = BookGroupRepository(App.instance)
    private val books = BookRepository2(App.instance)

    /** Every group with its books, read off the main thread. */
    suspend fun getGroups(): List<Group> = withContext(Dispatchers.IO) { groups.allGroup.blockingGet() }

    /** Deletes the books (with their notes) only when [deleteBooks] is chosen. */
    suspend fun deleteBooks(ids: List<Long>, deleteBooks: Boolean) {
        if (deleteBooks) books.deleteBooks(ids, true)
    }

    fun deleteGroup(id: Long): Completable = groups.deleteGroups(listOf(id))

    /** Group [id] with its name (the older book list's group page title). */
    fun getGroupName(id: Long): Maybe<Group> = Maybe.fromCallable<Group> {
        groups.groupDao.findById(id)?.let { Group(it.id, it.name ?: "", it.groupOrder) }
    }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /** Every group, with its books (the older book list's move-to-group sheet). */
    fun getGroupList(): Maybe<List<Group>> = Maybe.fromCallable<List<Group>> { LoadAllGroupsLambda(groups).invoke() }
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /** Stores the new [group]; its id. */
    fun addGroup(group: Group): Maybe<Long> = groups.saveGroup(group).map { it.id }

    /** Moves the books into group [groupId], after its last book (their other group links go). */
    fun moveBooksToGroup(groupId: Long, bookIds: List<Long>): Completable = Completable.fromAction {
        BookGroupWriteTask(groups, groupId, bookIds, 0L, System.currentTimeMillis()).run()
    }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /** Takes the books out of group [groupId] (a book stands in one group, so out of its group). */
    fun removeBookGroupRelations(groupId: Long, bookIds: List<Long>): Completable = Completable.fromAction {
        bookIds.forEach { groups.bookGroupDao.removeBookFromGroup(it) }
    }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /** As removeBookGroupRelations: the books go back to the shelf. */
    fun removeBookFromGroup(groupId: Long, bookIds: List<Long>): Completable = removeBookGroupRelations(groupId, bookIds)
}
