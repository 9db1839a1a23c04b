package com.lorrovik.web.repository

import androidx.sqlite.db.SimpleSQLiteQuery
import app.chapter.ChapterTree
import com.lorrovik.common.model.vo.Chapter
import provider.DatabaseProvider

object NoteQueryRepository {

    suspend fun loadChapterPaths(bookIds: List<Long>): Map<Long, List<String>> {
        // With an empty list the database is never touched and an empty map comes back.
        val toSearch = bookIds.distinct()
        return buildList {
            for (bookId in toSearch) {
                val db = DatabaseProvider.database ?: error("DatabaseProvider not initialized")
                val entities = db.chapterDao().loadSessions(bookId)
                val models = entities.map { Chapter.Entity2Model(it) }
                val roots = ChapterTree.buildChapters(models)
                val all = ArrayList<Chapter>().also { list ->
                    roots.forEach { ChapterTree.flattenChapters(it, list) }
                }
                // If a chapter id repeats, toMap keeps the last path.
                addAll(all.map { it.id to it.pathTitles })
            }
        }.toMap()
    }

    /**
     * 按章节分组批量计数
     */
    suspend fun countNotesPerChapter(
        whereClause: String,
        whereArgs: List<Any?>
    ): List<ChapterNoteCount> {
        // whereClause is spliced between FROM and GROUP BY, so it must be empty or a whole WHERE
        // clause on alias n, with one placeholder per whereArgs entry in the same order.
        val sql = """
            SELECT n.chapter_id AS chapterId, COUNT(*) AS noteCount
            FROM note n
            $whereClause
            GROUP BY n.chapter_id
            ORDER BY n.chapter_id ASC
        """.trimIndent()

        return getNoteDao().countNotesPerChapter(SimpleSQLiteQuery(sql, whereArgs.toTypedArray()))
            .map { ChapterNoteCount(it.chapterId, it.noteCount) }
    }

    suspend fun loadNotesByIds(noteIds: List<Long>): List<NoteWithBook> {
        if (noteIds.isEmpty()) return emptyList()

        // 去重后每批 500 个 id 分批查询
        val chunks = noteIds.distinct().chunked(500)
        // Chunks of 500 keep each query's bind arguments under SQLite's variable limit.
        return buildList {
            for (chunk in chunks) {
                val entities = getNoteDao().queryByIds(chunk)
                addAll(entities)
            }
        }
    }
}
