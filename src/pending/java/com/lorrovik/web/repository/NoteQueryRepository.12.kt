package com.lorrovik.web.repository

object NoteQueryRepository {

    suspend fun buildNoteFilterQuery(query: NoteFilter): Pair<String, List<Any>> {
        val whereClauses = mutableListOf<String>()
        val args = mutableListOf<Any>()

        whereClauses.add("n.is_deleted = 0")
        whereClauses.add("n.book_id = ?")
        args.add(query.bookId)
        // A chapterId of 0 means no chapter filter, so notes from the whole book match.
        if (query.chapterId != 0L) {
            val chapterIds = loadChaptersRecursive(query)
            whereClauses.add("n.chapter_id IN (${chapterIds.joinToString(",") { "?" }})")
            args.addAll(chapterIds)
        }

        // Single tag filter
        if (query.tagId > 0) {
            whereClauses.add(
                """
                EXISTS (
                    SELECT 1 FROM tag_note tn
                    INNER JOIN tag t ON t.id = tn.tag_id
                    WHERE tn.note_id = n.id AND tn.is_deleted = 0
                      AND t.is_deleted = 0 AND tn.tag_id = ?
                )
                """.trimIndent()
            )
            args.add(query.tagId)
        }

        // tag_ids + tag_mode support
        val tagIds = query.tagIds.distinct().filter { it > 0 }
        // Non-positive ids were dropped, so a list of only such ids adds no clause.
        if (tagIds.isNotEmpty()) {
            val placeholders = tagIds.joinToString(",") { "?" }
            if (query.tagMode == "and") {
                whereClauses.add(
                    """
                    n.id IN (
                        SELECT tn.note_id
                        FROM tag_note tn
                        INNER JOIN tag t ON t.id = tn.tag_id
                        WHERE tn.is_deleted = 0 AND t.is_deleted = 0
                          AND tn.tag_id IN ($placeholders)
                        GROUP BY tn.note_id
                        HAVING COUNT(DISTINCT tn.tag_id) = ?
                    )
                    """.trimIndent()
                )
                args.addAll(tagIds)
                // tagIds is already distinct, so its size is the number of tags a note must carry.
                // For example, [3, 3, 7] becomes [3, 7] and binds 2, so a note matches only with
                // both tags.
                args.add(tagIds.size)
            } else {
                // OR mode (default)
                whereClauses.add(
                    """
                    EXISTS (
                        SELECT 1 FROM tag_note tn
                        INNER JOIN tag t ON t.id = tn.tag_id
                        WHERE tn.note_id = n.id AND tn.is_deleted = 0
                          AND t.is_deleted = 0 AND tn.tag_id IN ($placeholders)
                    )
                    """.trimIndent()
                )
                args.addAll(tagIds)
            }
        }

        // Every bound value is appended in the same order as its clause, so the placeholders line
        // up. The first two clauses are always added, so WHERE is never empty.
        val where = "WHERE " + whereClauses.joinToString(" AND ")
        return Pair(where, args)
    }

    suspend fun loadTagsForNotes(noteIds: List<Long>): List<BookNoteTagRow> {
        if (noteIds.isEmpty()) return emptyList()
        val rows = mutableListOf<BookNoteTagRow>()
        // Query in chunks to stay below the SQLite bind-argument limit
        for (chunk in noteIds.chunked(500)) {
            rows += noteDao.getTagsForNotes(chunk)
        }
        return rows
    }

    suspend fun allTagsExist(tagIds: List<Long>): Boolean {
        if (tagIds.isEmpty()) return true
        val count = noteDao.countActiveTagsByIds(tagIds)
        // True only when every id matches an active tag. An empty list counts as all present.
        return count == tagIds.size
    }

    suspend fun rowExists(firstId: Long, secondId: Long): Boolean {
        return noteDao.countRows(firstId, secondId) > 0
    }
}
