package com.lorrovik.web.repository

import app.dispatch2.ComposeSpec
import app.model2.NoteEntity
import app.model2.NoteImportHashEntity

object NoteQueryRepository {

    suspend fun replaceImportHashes(
        notes: List<NoteEntity>,
        noteId: Long,
        bookId: Long
    ) {
        // With empty input, nothing is deleted or inserted.
        if (notes.isEmpty()) return
        // toSet drops duplicate hashes, so each one is inserted only once.
        val hashes = notes.flatMap { queryDistinctNoteIds(it) }.toSet()
        val ids = notes.map { it.id }
        // Deletes run in batches of at most 500 ids. For example, 1200 ids make three calls: 500,
        // 500 and 200.
        ids.distinct().chunked(500).forEach { chunk ->
            getNoteDao().deleteImportHashesByNoteIds(chunk)
        }
        val entities = hashes.map { NoteImportHashEntity(noteId, bookId, it) }
        insertTagRefsInBatches(entities)
    }

    suspend fun searchNotes(
        keyword: String,
        bookId: Long,
        tagId: Long,
        page: Int,
        pageSize: Int,
        sortField: String,
        sortOrder: String
    ): WebNoteRepository.PagedResult {
        // 为标签筛选追加条件：特殊标签用负数 -1/-2/-3/-4 表示。
        val args = mutableListOf<Any>()
        val conditions = buildList {
            add("n.is_deleted = 0")
            add("b.is_deleted = 0")
            if (keyword.isNotBlank()) {
                // The keyword is added twice because this condition has two placeholders.
                // Arguments must be appended in the same order as their placeholders.
                add("(n.content LIKE '%' || ? || '%' OR n.idea LIKE '%' || ? || '%')")
                args.add(keyword)
                args.add(keyword)
            }
            // A bookId of 0 searches all books.
            if (bookId != 0L) {
                add("n.book_id = ?")
                args.add(bookId)
            }
            if (tagId != 0L) {
                // A non-zero tagId filters notes: -1 means no live tag, -4 means at least one live
                // tag, -2 means a non-blank idea, and -3 means at least one live attached image.
                // Any other value is a tag id.
                when (tagId) {
                    -1L -> add(
                        """
                        NOT EXISTS (
                            SELECT 1 FROM tag_note tn
                            INNER JOIN tag t ON t.id = tn.tag_id
                            WHERE tn.note_id = n.id AND tn.is_deleted = 0 AND t.is_deleted = 0
                        )
                    """.trimIndent()
                    )

                    -4L -> add(
                        """
                        EXISTS (
                            SELECT 1 FROM tag_note tn
                            INNER JOIN tag t ON t.id = tn.tag_id
                            WHERE tn.note_id = n.id AND tn.is_deleted = 0 AND t.is_deleted = 0
                        )
                    """.trimIndent()
                    )

                    -2L -> add("n.idea IS NOT NULL AND trim(n.idea) != ''")
                    -3L -> add(
                        """
                        EXISTS (
                            SELECT 1 FROM attach_image ai
                            WHERE ai.note_id = n.id AND ai.is_deleted = 0
                        )
                    """.trimIndent()
                    )

                    else -> {
                        add(
                            """
                            EXISTS (
                                SELECT 1 FROM tag_note tn
                                INNER JOIN tag t ON t.id = tn.tag_id
                                WHERE tn.note_id = n.id AND tn.is_deleted = 0
                                  AND t.is_deleted = 0 AND tn.tag_id = ?
                            )
                        """.trimIndent()
                        )
                        args.add(tagId)
                    }
                }
            }
        }

        val where =
            if (conditions.isNotEmpty()) "WHERE " + conditions.joinToString(" AND ") else ""
        val (queryConditions, queryArgs) = Pair(where, args)
        val orderBy = buildOrderBy(sortField, sortOrder)
        // Page is 1-based. For example, page 3 with pageSize 20 gives offset 40.
        val offset = (page - 1) * pageSize

        val sql = """
            SELECT n.* FROM note n
            INNER JOIN book b ON n.book_id = b.id
            $queryConditions
            $orderBy
            LIMIT $pageSize OFFSET $offset
        """.trimIndent()

        // The count uses the same conditions and arguments but no LIMIT, so total covers every
        // match, not just this page.
        val countSql = """
            SELECT COUNT(*) FROM note n
            INNER JOIN book b ON n.book_id = b.id
            $queryConditions
        """.trimIndent()

        val notes = getNoteDao().queryNotes(
            ComposeSpec(
                sql,
                queryArgs.toTypedArray()
            )
        )
        val total = getNoteDao().queryNoteIds(
            ComposeSpec(
                countSql,
                queryArgs.toTypedArray()
            )
        )

        return WebNoteRepository.PagedResult(loadNoteDtos(notes), total)
    }

}
