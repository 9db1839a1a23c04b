package com.lorrovik.web.repository

import androidx.room.util.performSuspending
import com.lorrovik.common.utils.AppUtils
import app.model2.NoteEntity
import provider.DatabaseProvider
import pelrebex.WebNoteRepository
import pelrebex.WebNoteTagTask
import kotlin.math.roundToInt

object NoteQueryRepository {

    private val ALLOWED_ORDER_COLUMNS = setOf("create_time", "position", "page_index")

    /**
     * Runs the DAO work for [note] in a suspending, writable Room transaction.
     */
    suspend fun runInTransaction(note: NoteEntity) {
        val noteDao = getNoteDao()
        // Passes isReadOnly = false and inTransaction = true, so the task runs in one writable
        // transaction.
        performSuspending(noteDao.database, false, true, WebNoteTagTask(noteDao, note, 0))
    }

    private fun getNoteDao(): WebNoteRepository {
        // Throws before any transaction starts, so DatabaseProvider must be initialised first.
        return DatabaseProvider.database?.webNoteRepository()
            ?: throw IllegalStateException("DatabaseProvider not initialized")
    }

    /** Returns the integer before the dash of a two-part value such as "3-12", otherwise 0. */
    private fun parseLeadingInt(s: String): Int =
        s.split("-").takeIf { it.size == 2 }?.get(0)?.toIntOrNull() ?: 0

    private fun sortNoteList(
        sort: Int,
        order: Int,
        ctx: NoteSortContext,
        origin: MutableList<NoteEntity>
    ) {
        // Only order values 1 and 2 get this two-pass sort. Sorts 2 and 5 share one comparator,
        // and sort 4 depends on includeTimeNoteCount. Every other order value, 3 included, falls
        // to the position-based branch.
        when (order) {
            1 -> {
                // MutableList.sortWith is a stable sort on the JVM, so this pass only fixes the
                // order of notes that the next comparator ranks as equal. It must run before the
                // sort-specific pass.
                if (origin.size > 1) origin.sortWith(RepositoryComparator(8))
                when (sort) {
                    2, 4, 5 -> {
                        when (sort) {
                            4 -> {
                                if (ctx.includeTimeNoteCount == 0) {
                                    if (origin.size > 1) origin.sortWith(RepositoryComparator(9))
                                } else {
                                    if (origin.size > 1) origin.sortWith(RepositoryComparator(10))
                                }
                            }
                            else -> {
                                if (origin.size > 1) origin.sortWith(RepositoryComparator(11))
                            }
                        }
                    }
                    else -> {
                        if (origin.size > 1) origin.sortWith(RepositoryComparator(12))
                    }
                }
            }
            2 -> {
                // Tie-breaking pre-sort for order 2. It works the same way as the order 1 pass
                // above.
                if (origin.size > 1) origin.sortWith(RepositoryComparator(18))
                when (sort) {
                    2, 4, 5 -> {
                        when (sort) {
                            4 -> {
                                if (ctx.includeTimeNoteCount == 0) {
                                    if (origin.size > 1) origin.sortWith(RepositoryComparator(19))
                                } else {
                                    if (origin.size > 1) origin.sortWith(RepositoryComparator(20))
                                }
                            }
                            else -> {
                                if (origin.size > 1) origin.sortWith(RepositoryComparator(21))
                            }
                        }
                    }
                    else -> {
                        if (origin.size > 1) origin.sortWith(RepositoryComparator(22))
                    }
                }
            }
            else -> {
                // Whether any note has a position that parses to a non-zero value.
                val hasPosData = origin.count { AppUtils.parsePosition(it.position ?: "").roundToInt() != 0 } > 0
                // Order 3 and every other remaining order value use separate comparator sets.
                when (order) {
                    3 -> {
                        when (sort) {
                            24 -> {
                                if (origin.size > 1) origin.sortWith(RepositoryComparator(13))
                            }
                            4 -> {
                                // A zero wereadRangeBlankCount takes priority over hasPosData.
                                if (ctx.wereadRangeBlankCount == 0) {
                                    if (origin.size > 1) origin.sortWith(RepositoryComparator(16))
                                } else if (hasPosData) {
                                    if (origin.size > 1) origin.sortWith(RepositoryComparator(5))
                                } else {
                                    if (origin.size > 1) origin.sortWith(RepositoryComparator(6))
                                }
                            }
                            else -> {
                                if (hasPosData) {
                                    if (origin.size > 1) origin.sortWith(RepositoryComparator(14))
                                } else {
                                    if (origin.size > 1) origin.sortWith(RepositoryComparator(15))
                                }
                            }
                        }
                    }
                    else -> {
                        when (sort) {
                            24 -> {
                                if (origin.size > 1) origin.sortWith(RepositoryComparator(7))
                            }
                            4 -> {
                                if (ctx.wereadRangeBlankCount == 0) {
                                    if (origin.size > 1) origin.sortWith(RepositoryComparator(25))
                                } else if (hasPosData) {
                                    if (origin.size > 1) origin.sortWith(RepositoryComparator(26))
                                } else {
                                    if (origin.size > 1) origin.sortWith(RepositoryComparator(17))
                                }
                            }
                            else -> {
                                if (hasPosData) {
                                    if (origin.size > 1) origin.sortWith(RepositoryComparator(23))
                                } else {
                                    if (origin.size > 1) origin.sortWith(RepositoryComparator(24))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun buildOrderBy(sortBy: String, sortOrder: String): String {
        // Anything other than a case-insensitive "asc" sorts descending, and that includes an
        // empty string.
        val dir = if (sortOrder.lowercase() == "asc") "ASC" else "DESC"
        // Only these fixed column names ever reach the SQL text. Example: ("Position", "ASC")
        // gives "ORDER BY n.position ASC". An unknown column ignores sortOrder, so ("title",
        // "asc") gives "ORDER BY n.created_date DESC".
        val clause = when (sortBy.lowercase()) {
            "modify_time" -> "n.updated_date $dir"
            "create_time" -> "n.created_date $dir"
            "position", "page_index" -> "n.position $dir"
            else -> "n.created_date DESC"
        }
        return "ORDER BY $clause"
    }

    private fun buildWhereClause(filter: GlobalNoteFilter): Pair<String, MutableList<Any>> {
        // Args are appended in the same order as the ? placeholders: keyword twice, book ids,
        // tagId, tag ids plus their count, then excluded ids. Moving a block means moving its args
        // with it.
        val args = mutableListOf<Any>()
        val conditions = mutableListOf<String>()
        // These two conditions are always present, so the result always starts with WHERE.
        conditions.add("n.is_deleted = 0")
        conditions.add("b.is_deleted = 0")

        val keyword = filter.keyword
        val tagId = filter.tagId
        val tagIds = filter.tagIds
        val tagMode = filter.tagMode
        val excludeIds = filter.excludeIds
        val bookIdsList = filter.bookIds
        val singleBookId = filter.bookId

        if (keyword.isNotBlank()) {
            // The keyword is bound as a parameter, so quotes cannot alter the SQL. A % or _ inside
            // it still acts as a LIKE wildcard. It is bound twice, once per placeholder.
            conditions.add("(n.content LIKE '%' || ? || '%' OR n.idea LIKE '%' || ? || '%')")
            args.add(keyword)
            args.add(keyword)
        }

        // Book priority: bookIds (multi) > bookId (single).
        // Empty bookIds falls back to bookId; neither set → no book restriction (all books).
        val effectiveIds = if (bookIdsList.isNotEmpty()) {
            // A non-empty bookIds list whose ids are all ≤ 0 becomes empty and does not fall back
            // to bookId. Example: bookIds = [0, -1] with bookId = 5 applies no book restriction.
            bookIdsList.distinct().filter { it > 0 }
        } else if (singleBookId > 0) {
            listOf(singleBookId)
        } else {
            emptyList()
        }
        if (effectiveIds.isNotEmpty()) {
            // One placeholder per id, so [3, 7] gives "n.book_id IN (?,?)".
            val placeholders = effectiveIds.joinToString(",") { "?" }
            conditions.add("n.book_id IN ($placeholders)")
            args.addAll(effectiveIds)
        }

        // tagCondition + range virtual tags:
        //   0 → no tag filter
        //  -1 → untagged:  NOT EXISTS (junction)
        //  -2 → has idea:  idea IS NOT NULL AND trim(idea) != ''
        //  -3 → has image: EXISTS (attach_image …)
        //  -4 → has tags:  EXISTS (junction)
        // other → specific tag: EXISTS (junction)
        if (tagId != 0L) {
            when {
                tagId == -1L -> {
                    // Links whose tag_note row or tag is soft-deleted don't count, so a note whose
                    // only tags are deleted is treated as untagged.
                    conditions.add("""
                        NOT EXISTS (
                            SELECT 1 FROM tag_note tn
                            INNER JOIN tag t ON t.id = tn.tag_id
                            WHERE tn.note_id = n.id AND tn.is_deleted = 0 AND t.is_deleted = 0
                        )
                    """.trimIndent())
                }
                tagId == -2L -> {
                    // An idea made only of whitespace counts as no idea.
                    conditions.add("n.idea IS NOT NULL AND trim(n.idea) != ''")
                }
                tagId == -3L -> {
                    conditions.add("""
                        EXISTS (
                            SELECT 1 FROM attach_image ai
                            WHERE ai.note_id = n.id AND ai.is_deleted = 0
                        )
                    """.trimIndent())
                }
                // Same subquery as -1, negated. These two filters split the notes into disjoint
                // sets.
                tagId == -4L -> {
                    conditions.add("""
                        EXISTS (
                            SELECT 1 FROM tag_note tn
                            INNER JOIN tag t ON t.id = tn.tag_id
                            WHERE tn.note_id = n.id AND tn.is_deleted = 0 AND t.is_deleted = 0
                        )
                    """.trimIndent())
                }
                else -> {
                    conditions.add("""
                        EXISTS (
                            SELECT 1 FROM tag_note tn
                            INNER JOIN tag t ON t.id = tn.tag_id
                            WHERE tn.note_id = n.id AND tn.is_deleted = 0
                              AND t.is_deleted = 0 AND tn.tag_id = ?
                        )
                    """.trimIndent())
                    args.add(tagId)
                }
            }
        }

        // tagIds: multi-select, matched with all ("and") or any of the tags.
        val validTagIds = tagIds.distinct().filter { it > 0 }
        if (validTagIds.isNotEmpty()) {
            val placeholders = validTagIds.joinToString(",") { "?" }
            // The match is case-sensitive, so only exactly "and" requires all tags. Any other
            // value matches any tag. This filter is ANDed with the tagId filter.
            if (tagMode == "and") {
                conditions.add("""
                    n.id IN (
                        SELECT tn.note_id
                        FROM tag_note tn
                        INNER JOIN tag t ON t.id = tn.tag_id
                        WHERE tn.is_deleted = 0 AND t.is_deleted = 0
                          AND tn.tag_id IN ($placeholders)
                        GROUP BY tn.note_id
                        HAVING COUNT(DISTINCT tn.tag_id) = ?
                    )
                """.trimIndent())
                args.addAll(validTagIds)
                // The count goes after the ids because HAVING's ? follows the IN list.
                // Deduplication keeps them consistent: [2, 2, 5] becomes [2, 5] and requires a
                // count of 2.
                args.add(validTagIds.size)
            } else {
                conditions.add("""
                    EXISTS (
                        SELECT 1 FROM tag_note tn
                        INNER JOIN tag t ON t.id = tn.tag_id
                        WHERE tn.note_id = n.id AND tn.is_deleted = 0
                          AND t.is_deleted = 0 AND tn.tag_id IN ($placeholders)
                    )
                """.trimIndent())
                args.addAll(validTagIds)
            }
        }

        // Exclude specified note IDs
        val validExcludeIds = excludeIds.distinct().filter { it > 0 }
        if (validExcludeIds.isNotEmpty()) {
            val placeholders = validExcludeIds.joinToString(",") { "?" }
            conditions.add("n.id NOT IN ($placeholders)")
            args.addAll(validExcludeIds)
        }

        val whereClause = if (conditions.isNotEmpty()) {
            "WHERE " + conditions.joinToString(" AND ")
        } else ""

        return Pair(whereClause, args)
    }

    private fun countTagOccurrences(notes: List<NoteEntity>): ArrayList<ChapterNoteCount> {
        // Produces one entry per distinct chapterId, so [a, a, b] yields a = 2, b = 1 in
        // comparator order. An empty list yields an empty result.
        val counts = notes
            .groupingBy { it.chapterId }
            .eachCount()
            .entries
            .sortedWith(RepositoryComparator(4))

        return ArrayList(counts.map { e ->
            ChapterNoteCount(e.key, e.value)
        })
    }

}
