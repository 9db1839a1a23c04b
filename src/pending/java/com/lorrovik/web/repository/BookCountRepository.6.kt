package com.lorrovik.web.repository

import androidx.room.util.performSuspending
import com.lorrovik.data.dao.BookQueryFunction
import com.lorrovik.data.dao.RoomTransactionBlock
import com.lorrovik.solnoro.ui.read_calendar.ReadCalendarLambda
import app.error2.CodedException
import app.model2.ChapterEntity

class BookCountRepository {
    suspend fun parseChapterTree(bookId: Long, text: String) {
        if (text.isBlank()) return
        val lines = mutableListOf<CatalogChapterLine>()
        val activeDepths = mutableSetOf<Int>()
        text.split("\n").forEach { rawLine ->
            val line = rawLine.replace("\u00A0", " ").replace("\u200D", "").trimEnd()
            if (line.isBlank()) return@forEach
            // Each leading tab, double space or double full-width space adds one level
            var depth = 0
            var index = 0
            while (index < line.length) {
                when {
                    line[index] == '\t' -> {
                        depth++
                        index += 1
                    }

                    line.startsWith("  ", index) -> {
                        depth++
                        index += 2
                    }

                    line.startsWith("　　", index) -> {
                        depth++
                        index += 2
                    }

                    else -> break
                }
            }
            // Depths 0 to 4 are allowed, which gives stored levels 1 to 5.
            if (depth >= 5) throw CodedException("章节层级不能超过 5 层")
            val title = line.trim()
            if (title.isBlank()) return@forEach
            // A line may go at most one level below an open ancestor. For example, a depth-2 line
            // right after a depth-0 line throws.
            if (depth > 0 && depth - 1 !in activeDepths) {
                throw CodedException("目录层级缺少上级章节：$title")
            }
            lines += CatalogChapterLine(title, depth)
            activeDepths += depth
            // A shallower line closes every deeper level, so later deeper lines must attach under
            // this one.
            activeDepths.removeAll { it > depth }
        }

        // All lines are checked before any database write, so a bad depth or a missing parent
        // throws before anything is inserted.
        val ids = mutableMapOf<Int, Long>()
        val paths = mutableMapOf<Int, List<String>>()
        lines.forEach { line ->
            val parentId = if (line.depth == 0) 0L else {
                ids[line.depth - 1] ?: throw CodedException("目录层级缺少上级章节：${line.title}")
            }
            val parentPath = if (line.depth == 0) emptyList() else {
                paths[line.depth - 1] ?: throw CodedException("目录层级缺少上级章节：${line.title}")
            }
            val fullPath = parentPath + line.title
            // A chapter with the same book, parent and title is reused, so re-parsing creates no
            // duplicates.
            val existingId = performSuspending(
                getBookDao().db, true, false,
                BookQueryFunction(bookId, parentId, line.title, 6)
            ) as Long?
            val chapterId = existingId ?: run {
                val maxOrder = performSuspending(
                    getBookDao().db, true, false,
                    RoomTransactionBlock(27, bookId, parentId)
                ) as Int?
                val sortOrder = (maxOrder ?: 0) + 1
                val now = System.currentTimeMillis()
                val chapter = ChapterEntity()
                chapter.bookId = bookId
                chapter.parentId = parentId
                chapter.title = line.title
                chapter.sortOrder = sortOrder
                chapter.level = line.depth + 1
                chapter.path = fullPath.joinToString(" / ")
                chapter.createTime = now
                chapter.updateTime = now
                val dao = getBookDao()
                (performSuspending(dao.db, false, true, ReadCalendarLambda(26, dao, chapter)) as Number).toLong()
            }
            ids[line.depth] = chapterId
            paths[line.depth] = fullPath
            // Deeper entries are dropped so later children never attach to an earlier branch.
            ids.keys.removeAll { key -> key > line.depth }
            paths.keys.removeAll { key -> key > line.depth }
        }
    }
}
