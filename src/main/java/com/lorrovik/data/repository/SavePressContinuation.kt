/*
 * Saves a press record and carries a rename over to its books. invoke validates and trims the
 * name, runs an UpdateAuthorTask inside a Room transaction, and returns the id held in a
 * Ref.LongRef that it shares with that task. updatePress builds the entity, inserts or updates it
 * through ConnectionQueryFunction, and then rewrites the press name on matching books.
 */
package com.lorrovik.data.repository

import androidx.room.util.performBlocking
import com.lorrovik.common.model.vo.BookCollection
import com.lorrovik.data.dao.BookDao
import com.lorrovik.data.dao.ConnectionQueryFunction
import com.lorrovik.data.dao.DatabaseDaos
import com.lorrovik.data.db.NoteDatabase
import app.model2.PressEntity
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class SavePressContinuation(
    private val press: BookCollection,
    private val repository: PressBookRepository,
    private val previousName: String
) {
    suspend operator fun invoke(scope: CoroutineScope): Long {
        val trimName: String = press.name.trim()
        // A blank or whitespace-only name fails here with IllegalArgumentException, before
        // anything is written.
        require(trimName.isNotEmpty()) { "出版社名称不能为空" }
        press.name = trimName
        val id = Ref.LongRef()
        // The LongRef starts with the current id; invoke returns whatever value it holds once the
        // transaction finishes.
        id.element = press.id.toLong()
        val database = repository.database as NoteDatabase

        val task = UpdateAuthorTask(press, repository, id, previousName, trimName, System.currentTimeMillis())
        database.runInTransaction(task)
        return id.element
    }

    companion object {

        @JvmStatic
        fun updatePress(
            press: BookCollection,
            pressBookRepository: PressBookRepository,
            id: Ref.LongRef,
            previousPressName: String,
            newPressName: String,
            authorId: Long
        ) {
            val pressEntity: PressEntity = PressEntity().apply {
                this.id = press.id.toLong()
                logoUrl = press.logoUrl
                name = press.name
                introduction = press.introduction
                // A createdDateTime of 0 counts as unset, so the record gets the current time
                // instead.
                createdDateTime = if (press.createdDateTime == 0L) System.currentTimeMillis() else press.createdDateTime
                updatedDateTime = System.currentTimeMillis()

            }
            val authorDao: DatabaseDaos = (pressBookRepository.database as NoteDatabase).databaseDaos()

            if (!press.isEdit) {
                id.element = (performBlocking(authorDao.database, false, true, ConnectionQueryFunction(authorDao, pressEntity, 0)) as Number).toLong()
            } else if (((performBlocking(authorDao.database, false, true, ConnectionQueryFunction(authorDao, pressEntity, 1)) as Number).toInt()) != 1) {
                throw IllegalStateException("出版社资料不存在")
            }

            // Books that still carry the old press name are moved over to the new one
            val previousTrimName: String = previousPressName.trim()
            // Example: a previous name of " Nord " trims to "Nord", so a new name of "Nord" leaves
            // the books untouched. A blank previous name also skips this step.
            if (previousTrimName.isNotEmpty() && previousTrimName != newPressName) {
                val value: BookDao = pressBookRepository.bookDao.value
                value.updatePressName(authorId, previousTrimName, newPressName)
            }
        }
    }
}
