package com.lorrovik.web.repository

import androidx.room.util.performSuspending
import app.chapter.ChapterTree
import com.lorrovik.data.db.NoteDatabase
import app.model2.CoverImage
import app.model2.TagNoteEntity
import provider.DatabaseProvider
import app.network2.AppUtils
import java.util.ArrayList

/**
 * @Desc : note查询定义
 */
object NoteQueryRepository {

    suspend fun loadPendingEntries(filter: NoteFilter): Collection<Any?> {
        // A chapterId of 0 yields an empty result before the database is touched.
        if (filter.chapterId == 0L) {
            return emptyList()
        }
        val database: NoteDatabase = DatabaseProvider.database
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        val entries = database.noteQueryDao().queryEntriesByBook(filter.bookId)
        val nodes = ArrayList<Any?>(entries.size)
        for (entry in entries) {
            androidx.compose.ui.input.pointer.Wwwwww_2.Wwwwwwwww(entry, "<this>", entry, nodes)
        }
        val subtree = kotlin.collections.Wwwwwwwwwwwwwwwwwww_2.Sssssssssss(
            ChapterTree.getSubtreeIds(
                nodes,
                kotlin.collections.listOf(filter.chapterId) as Collection<Any?>,
                true
            )
        ) as Collection<Any?>
        // 子树为空时只返回当前章节
        if (subtree.isEmpty()) {
            return kotlin.collections.listOf(filter.chapterId)
        }
        return subtree
    }

    suspend fun syncNoteIds(bookId: Long, ids: List<Long>) {
        val now = System.currentTimeMillis()
        val noteDao = getNoteDao()
        // The same `now` goes to the clear and to every upserted row, so one sync shares one
        // timestamp. Each call is its own write transaction, so a failure partway leaves the clear
        // and earlier rows committed.
        performSuspending(noteDao.database, false, true) { noteDao.clearNoteIds(now, bookId) }
        ids.forEach {
            val tagNoteEntity = TagNoteEntity(it, bookId)
            tagNoteEntity.updatedAt = now
            val dao = getNoteDao()
            performSuspending(dao.database, false, true) { dao.upsert(tagNoteEntity) }
        }
    }

    suspend fun syncNoteNames(bookId: Long, names: List<String>) {
        val now = System.currentTimeMillis()
        val noteDao = getNoteDao()
        // Same order as syncNoteIds: clear first, then upsert each name with the shared `now`.
        performSuspending(noteDao.database, false, true) { noteDao.clearNoteImages(now, bookId) }
        names.forEach {
            val coverImage = CoverImage(bookId, it)
            coverImage.updatedAt = now
            val dao = getNoteDao()
            performSuspending(dao.database, false, true) { dao.upsert(coverImage) }
        }
    }
}
