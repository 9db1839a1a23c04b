package com.lorrovik.data.repository

import android.content.Context
import com.lorrovik.App
import com.lorrovik.common.model.vo.Group
import io.reactivex.Completable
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
}
