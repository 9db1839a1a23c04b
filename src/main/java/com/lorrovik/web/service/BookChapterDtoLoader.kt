package com.lorrovik.web.service

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.web.dto.WebChapterDto
import com.lorrovik.web.repository.ChapterRepository
import provider.DatabaseProvider

/**
 * The chapter last used in a book (ChapterController.getLastUsedChapter): the live chapter of the
 * book's latest live note that has one, in the shape a starred chapter's answer has; null when no
 * note of the book sits in a live chapter.
 */
internal class BookChapterDtoLoader(private val bookId: Long) {
    suspend operator fun invoke(): WebChapterDto? {
        val chapterId = performSuspending(DatabaseProvider.requireDatabase(), true, false) { connection: SQLiteConnection ->
            val stmt = connection.prepare(
                "SELECT n.chapter_id FROM note n JOIN chapter c ON c.id = n.chapter_id " +
                    "WHERE n.book_id = ? AND n.chapter_id != 0 AND n.is_deleted = 0 AND c.is_deleted = 0 " +
                    "ORDER BY n.created_date DESC, n.id DESC LIMIT 1"
            )
            try {
                stmt.bindLong(1, bookId)
                if (stmt.step()) stmt.getLong(0) else 0L
            } finally {
                stmt.close()
            }
        }
        if (chapterId == 0L) {
            return null
        }
        val chaptersById = HashMap<Long, Chapter>()
        collect(ChapterRepository().loadChapterTree(bookId), chaptersById)
        val current = chaptersById[chapterId] ?: return null
        val parentTitle = chaptersById[current.parentChapterId]?.title?.trim()?.takeIf { it.isNotBlank() }
        return WebChapterDto(
            current.id,
            current.title.trim(),
            parentTitle,
            current.parentChapterId,
            current.level,
            current.pathTitles,
            current.isStarred
        )
    }

    private fun collect(chapters: List<Chapter>, into: MutableMap<Long, Chapter>) {
        chapters.forEach { chapter ->
            into[chapter.id] = chapter
            collect(chapter.subChapterList, into)
        }
    }
}
