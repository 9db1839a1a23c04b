package com.lorrovik.web.service

import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import app.error2.CodedException40001
import app.model2.ChapterEntity
import com.lorrovik.data.dao.ChapterDao
import com.lorrovik.data.dao.UpdateChapterStarred
import com.lorrovik.data.dao.write

// The chapter reads and writes that the web chapter services call on the chapter DAO, and those that
// WebChapterService.createChapter calls on the service itself.

/** A parent chapter (other than 0, the top level) must be a live chapter of the same book. */
internal fun WebChapterService.validateParent(bookId: Long, parentId: Long) {
    if (parentId == 0L) return
    val parent = db.chapterDao().getChapterById(parentId)
    if (parent == null || parent.isDeleted != 0 || parent.bookId != bookId) {
        throw CodedException40001("上级章节不属于当前书籍")
    }
}

/** The largest chapter order among the live children of [parentId] in the book, 0 when there are none. */
internal fun ChapterDao.getMaxChapterId(bookId: Long, parentId: Long): Int =
    performBlocking(database, true, false) { connection: SQLiteConnection ->
        val statement = connection.prepare(
            "SELECT IFNULL(MAX(chapter_order), 0) FROM chapter WHERE book_id = ? AND parent_id = ? AND is_deleted = 0"
        )
        try {
            statement.bindLong(1, bookId)
            statement.bindLong(2, parentId)
            if (statement.step()) statement.getLong(0).toInt() else 0
        } finally {
            statement.close()
        }
    }

/** Stars or unstars the live chapter and stamps its update time; the number of rows changed (StarChapterAndLoad). */
internal fun ChapterDao.updateChapterStarred(stared: Boolean, updateAt: Long, chapterId: Long): Int =
    performBlocking(database, false, true, UpdateChapterStarred(updateAt, stared, chapterId))

/** Inserts the chapter and hands back its row id. */
internal fun ChapterDao.insert(chapter: ChapterEntity): Long =
    performBlocking(database, false, true) { connection: SQLiteConnection ->
        noteWriter.insertAndReturnId(connection, chapter)
    }

/** Puts the chapter under [parentId] at [order] and stamps its update time (ChapterMoveOutCoroutine). */
internal fun ChapterDao.updateParentIdBySequence(parentId: Long, order: Long, updatedAt: Long, chapterId: Long): Int =
    database.write("UPDATE chapter SET parent_id = ?, chapter_order = ?, updated_date = ? WHERE id = ?", listOf(parentId, order, updatedAt, chapterId))

/** Sets the chapter's order among its siblings and stamps its update time (ChapterParentUpdate, orderChapters). */
internal fun ChapterDao.updateOrderNum(order: Long, updatedAt: Long, chapterId: Long): Int =
    database.write("UPDATE chapter SET chapter_order = ?, updated_date = ? WHERE id = ?", listOf(order, updatedAt, chapterId))

/** Writes the chapter's rebuilt title path and level and stamps its update time (WebChapterImporter.findExisting). */
internal fun ChapterDao.queryExistedRoot(updatedAt: Long, chapterId: Long, path: String, level: Int): Int =
    database.write("UPDATE chapter SET source_path = ?, chapter_level = ?, updated_date = ? WHERE id = ?", listOf(path, level.toLong(), updatedAt, chapterId))

/** Renames the chapter and stamps its update time (ChapterUpdateUseCase). */
internal fun ChapterDao.updateChapter(id: Long, location: String, updateTime: Long): Int =
    database.write("UPDATE chapter SET title = ?, updated_date = ? WHERE id = ?", listOf(location, updateTime, id))
