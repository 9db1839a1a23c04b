/*
 * Converts one item at a time by looking up its id in the given map, with type choosing the case:
 * 0 yields a book's Long value or 0, 1 builds an AgentNoteDto from a note row and its tag rows,
 * and any other value returns the stored ChapterMapEntry. An item of the wrong class for the
 * chosen type throws ClassCastException.
 */
package com.lorrovik.web.repository

import com.lorrovik.web.model.agent.AgentNoteDto
import com.lorrovik.web.model.agent.AgentTagDto
import com.lorrovik.solnoro.ui.note.compose.ChapterMapEntry
import java.time.Instant
import model.BookRecord
import pelrebex.NoteRow
import pelrebex.PelreBexOwnedTagRow

class NoteDtoMapper(
    private val map: LinkedHashMap<*, *>,
    private val type: Int,
) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        // Unchecked, so the map's value types are only verified by the casts inside each branch.
        @Suppress("UNCHECKED_CAST")
        val byId = map as Map<Long?, Any?>
        return when (type) {
            // 按书籍 id 取聚合值，缺失时为 0
            0 -> (byId[(item as BookRecord).id] as Long?) ?: 0L
            1 -> {
                // Zero chapterId, blank idea and non-positive dates become null; a createdDate of
                // 1000 gives "1970-01-01T00:00:01Z".
                val note = item as NoteRow
                // A note with no entry in the map gets an empty tag list.
                @Suppress("UNCHECKED_CAST")
                val tags = byId[note.id] as List<PelreBexOwnedTagRow>?
                AgentNoteDto(
                    id = note.id.toString(),
                    bookId = note.bookId.toString(),
                    bookName = note.bookName,
                    chapterTitle = note.chapterTitle,
                    content = note.content,
                    chapterId = note.chapterId.takeIf { it != 0L }?.toString(),
                    idea = note.idea.takeIf { it.isNotBlank() },
                    position = note.position,
                    positionUnit = when (note.positionUnit) {
                        // Any code besides 0 and 1, such as 2, maps to "pagination".
                        0 -> "progress"
                        1 -> "position"
                        else -> "pagination"
                    },
                    tags = (tags ?: emptyList()).map {
                        AgentTagDto(
                            id = it.id.toString(),
                            name = it.name,
                        )
                    },
                    imageCount = note.imageCount,
                    createdAt = note.createdDate.takeIf { it > 0L }
                        ?.let { Instant.ofEpochMilli(it).toString() },
                    updatedAt = note.updatedDate.takeIf { it > 0L }
                        ?.let { Instant.ofEpochMilli(it).toString() },
                )
            }
            // 按 id 取对应的条目
            else -> byId[(item as ChapterMapEntry).chapter.id] as ChapterMapEntry?
        }
    }
}
