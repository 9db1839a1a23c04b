/*
 * Reads and writes notes for the web layer: it builds parameterized WHERE and ORDER BY text for
 * paged note queries, runs them through the Room DAO, and turns the rows into DTOs that carry
 * their book, chapter, tags and images. Filters reach SQL either through buildWhereClause, which
 * works across books, or through buildNoteFilterQuery, which works on one book and its chapter
 * subtree. The virtual tag codes -1 to -4 are written as EXISTS clauses there or applied in memory
 * by filterByCondition. Chapter-ordered listings group notes by the book's chapter tree and sort
 * each group with sortNoteList, while import hashes are read, computed on demand and rewritten in
 * chunks of 500. The object keeps no state of its own, and each call fetches the DAO from
 * DatabaseProvider, which throws IllegalStateException until a database is set.
 */
package com.lorrovik.web.repository

import androidx.room.util.performSuspending
import com.lorrovik.common.utils.AppUtils
import app.model2.NoteEntity
import provider.DatabaseProvider
import pelrebex.WebNoteRepository
import pelrebex.WebNoteTagTask
import kotlin.math.roundToInt
import app.model2.NoteImportHashEntity
import androidx.sqlite.db.SimpleSQLiteQuery
import app.chapter.computeCacheKey
import app.model2.NoteImportHashEntity as ImportHashRecord
import app.chapter.ChapterTree
import com.lorrovik.data.db.NoteDatabase
import com.lorrovik.data.dao.write
import app.model2.AttachImageEntity as CoverImage
import app.model2.TagNoteEntity
import java.util.ArrayList
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.web.dto.NoteFilterTag
import com.lorrovik.web.dto.WebAttachImageDto
import com.lorrovik.web.dto.WebBookSimpleDto
import com.lorrovik.web.dto.WebChapterDto
import com.lorrovik.web.dto.WebGlobalNoteDto
import com.lorrovik.web.dto.WebTagDto
import com.lorrovik.web.util.BookCoverUtils
import com.lorrovik.web.dto.WebNoteDto
import com.lorrovik.web.dto.WebSearchPreviewImageDto
import com.lorrovik.web.dto.WebSearchTagLiteDto
import app.model2.NoteEntity as NoteWithMeta
import pelrebex.WebChapterResult
import pelrebex.WebNoteImageResult

/**
 * Holds only constants; every database access resolves the DAO or database from DatabaseProvider
 * at call time.
 */
object NoteQueryRepository {

    /**
     * Lists the sort keys create_time, position and page_index; buildOrderBy does not read this
     * set and also accepts modify_time.
     */
    val ALLOWED_ORDER_COLUMNS = setOf("create_time", "position", "page_index")

    /**
     * Runs the DAO work for [note] in a suspending, writable Room transaction.
     */
    suspend fun runInTransaction(note: NoteEntity) {
        val noteDao = getNoteDao()
        // The WebNoteTagTask is built with 0 as its last argument here and with 1 in insertNote,
        // where the result is read as a Long; here any result is discarded.
        performSuspending(noteDao.database, false, true, WebNoteTagTask(noteDao, note, 0))
    }

    /**
     * Resolves the DAO on every call; before DatabaseProvider.database is set it throws
     * IllegalStateException, which every query in this object passes on.
     */
    internal fun getNoteDao(): WebNoteRepository {
        return DatabaseProvider.database?.webNoteRepository()
            ?: throw IllegalStateException("DatabaseProvider not initialized")
    }

    /**
     * A getter, not a stored value: each read calls getNoteDao, so it follows whatever database
     * DatabaseProvider holds at that moment.
     */
    private val noteDao: WebNoteRepository get() = getNoteDao()

    /** Returns the integer before the dash of a two-part value such as "3-12", otherwise 0. */
    fun parseLeadingInt(s: String): Int =
        s.split("-").takeIf { it.size == 2 }?.get(0)?.toIntOrNull() ?: 0

    /**
     * Sorts origin in place in one or two passes chosen by order (1, 2 or anything else) and sort,
     * reading ctx only for sort code 4. For order 1 or 2 a base comparator runs first and a second
     * one follows; sortWith is stable, so notes the second comparator ties keep the order of the
     * first pass. A list of zero or one note is never touched. Example: order 3, sort 4,
     * ctx.wereadRangeBlankCount 0 → a single pass with SortComparator(16), whatever the positions.
     */
    private fun sortNoteList(
        sort: Int,
        order: Int,
        ctx: NoteSortContext,
        origin: MutableList<NoteEntity>
    ) {
        when (order) {
            1 -> {
                if (origin.size > 1) origin.sortWith(SortComparator(8))
                when (sort) {
                    2, 4, 5 -> {
                        // Sort codes 2, 4 and 5 share this second pass, and code 4 alone also
                        // depends on whether ctx.includeTimeNoteCount is zero.
                        when (sort) {
                            4 -> {
                                if (ctx.includeTimeNoteCount == 0) {
                                    if (origin.size > 1) origin.sortWith(SortComparator(9))
                                } else {
                                    if (origin.size > 1) origin.sortWith(SortComparator(10))
                                }
                            }
                            else -> {
                                if (origin.size > 1) origin.sortWith(SortComparator(11))
                            }
                        }
                    }
                    else -> {
                        // Every other sort code, 24 included, gets SortComparator(12) as the
                        // second pass when order is 1.
                        if (origin.size > 1) origin.sortWith(SortComparator(12))
                    }
                }
            }
            2 -> {
                if (origin.size > 1) origin.sortWith(SortComparator(18))
                when (sort) {
                    2, 4, 5 -> {
                        when (sort) {
                            4 -> {
                                if (ctx.includeTimeNoteCount == 0) {
                                    if (origin.size > 1) origin.sortWith(SortComparator(19))
                                } else {
                                    if (origin.size > 1) origin.sortWith(SortComparator(20))
                                }
                            }
                            else -> {
                                if (origin.size > 1) origin.sortWith(SortComparator(21))
                            }
                        }
                    }
                    else -> {
                        if (origin.size > 1) origin.sortWith(SortComparator(22))
                    }
                }
            }
            else -> {
                // Whether any note has a position that parses to a non-zero value.
                val hasPosData = origin.count { AppUtils.parsePosition(it.position ?: "").roundToInt() != 0 } > 0
                // Orders other than 1 and 2 get one pass only. Order 3 and all remaining values
                // use parallel comparator sets, and hasPosData decides the leaf only where the
                // branch asks for it.
                when (order) {
                    3 -> {
                        when (sort) {
                            // Sort code 24 ignores both hasPosData and the context counts.
                            24 -> {
                                if (origin.size > 1) origin.sortWith(SortComparator(13))
                            }
                            4 -> {
                                // When ctx counts no blank wereadRange notes, positions are not
                                // consulted; otherwise hasPosData picks between the two
                                // comparators.
                                if (ctx.wereadRangeBlankCount == 0) {
                                    if (origin.size > 1) origin.sortWith(SortComparator(16))
                                } else if (hasPosData) {
                                    if (origin.size > 1) origin.sortWith(SortComparator(5))
                                } else {
                                    if (origin.size > 1) origin.sortWith(SortComparator(6))
                                }
                            }
                            else -> {
                                if (hasPosData) {
                                    if (origin.size > 1) origin.sortWith(SortComparator(14))
                                } else {
                                    if (origin.size > 1) origin.sortWith(SortComparator(15))
                                }
                            }
                        }
                    }
                    else -> {
                        // Same decision tree as order 3, with a different comparator in each leaf.
                        // Example: order 0, sort 7, hasPosData false → the else branch →
                        // SortComparator(24).
                        when (sort) {
                            24 -> {
                                if (origin.size > 1) origin.sortWith(SortComparator(7))
                            }
                            4 -> {
                                if (ctx.wereadRangeBlankCount == 0) {
                                    if (origin.size > 1) origin.sortWith(SortComparator(25))
                                } else if (hasPosData) {
                                    if (origin.size > 1) origin.sortWith(SortComparator(26))
                                } else {
                                    if (origin.size > 1) origin.sortWith(SortComparator(17))
                                }
                            }
                            else -> {
                                if (hasPosData) {
                                    if (origin.size > 1) origin.sortWith(SortComparator(23))
                                } else {
                                    if (origin.size > 1) origin.sortWith(SortComparator(24))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun buildOrderBy(sortBy: String, sortOrder: String): String {
        // Any direction other than asc, in any letter case, becomes DESC. Example: ("MODIFY_TIME",
        // "Asc") → ORDER BY n.updated_date ASC.
        val dir = if (sortOrder.lowercase() == "asc") "ASC" else "DESC"
        // Only fixed column names reach the SQL text, and position and page_index both map to
        // n.position. An unknown sortBy yields n.created_date DESC and ignores sortOrder, so
        // ("title", "asc") still sorts newest first.
        val clause = when (sortBy.lowercase()) {
            "modify_time" -> "n.updated_date $dir"
            "create_time" -> "n.created_date $dir"
            "position", "page_index" -> "n.position $dir"
            else -> "n.created_date DESC"
        }
        return "ORDER BY $clause"
    }

    /**
     * Builds the WHERE text and its bind arguments for the cross-book query, where n is the note
     * and b its joined book. Each block appends its arguments right after adding its text, so the
     * argument order matches the order of ? in the joined clause. Moving a block means moving its
     * text and its arguments together.
     */
    private fun buildWhereClause(filter: GlobalNoteFilter): Pair<String, MutableList<Any>> {
        val args = mutableListOf<Any>()
        val conditions = mutableListOf<String>()
        // Both soft-delete checks are always present, so the returned clause is never empty and
        // always starts with WHERE.
        conditions.add("n.is_deleted = 0")
        conditions.add("b.is_deleted = 0")

        val keyword = filter.keyword
        val tagId = filter.tagId
        val tagIds = filter.tagIds
        val tagMode = filter.tagMode
        val excludeIds = filter.excludeIds
        val bookIdsList = filter.bookIds
        val singleBookId = filter.bookId

        // The keyword is bound twice, once for each LIKE, and matches as a substring of content or
        // idea; a % or _ inside it keeps its LIKE meaning.
        if (keyword.isNotBlank()) {
            conditions.add("(n.content LIKE '%' || ? || '%' OR n.idea LIKE '%' || ? || '%')")
            args.add(keyword)
            args.add(keyword)
        }

        // Book priority: bookIds (multi) > bookId (single).
        // Empty bookIds falls back to bookId; neither set → no book restriction (all books).
        val effectiveIds = if (bookIdsList.isNotEmpty()) {
            // Example: bookIds [3, 3, 0, 5] → [3, 5] → n.book_id IN (?,?). A non-empty list whose
            // ids are all zero or negative gives no book restriction and does not fall back to
            // bookId.
            bookIdsList.distinct().filter { it > 0 }
        } else if (singleBookId > 0) {
            listOf(singleBookId)
        } else {
            emptyList()
        }
        if (effectiveIds.isNotEmpty()) {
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
            // Negative codes add fixed SQL with no arguments, and only a real tag id binds one. A
            // tag link counts only when both the tag_note row and its tag are live, so -1 is the
            // exact negation of -4.
            when {
                tagId == -1L -> {
                    conditions.add("""
                        NOT EXISTS (
                            SELECT 1 FROM tag_note tn
                            INNER JOIN tag t ON t.id = tn.tag_id
                            WHERE tn.note_id = n.id AND tn.is_deleted = 0 AND t.is_deleted = 0
                        )
                    """.trimIndent())
                }
                tagId == -2L -> {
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
        // Combined with the tagId condition by AND. Example, mode "and" with tagIds [7, 9, 7]: the
        // valid list is [7, 9] and the args are 7, 9, then 2, so only notes linked to both live
        // tags match. The mode check is case-sensitive, so any other value, "AND" included, uses
        // the any-tag EXISTS form.
        if (validTagIds.isNotEmpty()) {
            val placeholders = validTagIds.joinToString(",") { "?" }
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
        // In practice only queryPagedGlobalNotes fills excludeIds, and only for its data query in
        // random mode.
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

    /**
     * Counts notes per chapterId, with 0 counted for notes that have no chapter, and sorts the
     * entries with SortComparator(4) before wrapping each one as a ChapterNoteCount. Example:
     * chapter ids [5, 5, 0] → 5 counted 2 and 0 counted 1.
     */
    private fun countTagOccurrences(notes: List<NoteEntity>): ArrayList<ChapterNoteCount> {
        val counts = notes
            .groupingBy { it.chapterId }
            .eachCount()
            .entries
            .sortedWith(SortComparator(4))

        return ArrayList(counts.map { e ->
            ChapterNoteCount(e.key, e.value)
        })
    }

    /** The merged note's import hashes, for callers that pass the book before the note: as replaceImportHashes. */
    suspend fun replaceImportMaps(notes: List<NoteEntity>, bookId: Long, noteId: Long) =
        replaceImportHashes(notes, noteId, bookId)

    /**
     * Moves the import hashes of all the given notes onto one note. It first collects every note's
     * hashes, and queryDistinctNoteIds may compute and store one for a note that has none. It then
     * deletes the stored hashes of those notes in chunks of 500 and inserts one row per distinct
     * hash under noteId and bookId. Collecting has to come before the delete, or the hashes would
     * already be gone. An empty list does nothing.
     */
    suspend fun replaceImportHashes(
        notes: List<NoteEntity>,
        noteId: Long,
        bookId: Long
    ) {
        if (notes.isEmpty()) return
        val hashes = notes.flatMap { queryDistinctNoteIds(it) }.toSet()
        val ids = notes.map { it.id }
        ids.distinct().chunked(500).forEach { chunk ->
            getNoteDao().deleteImportHashesByNoteIds(chunk)
        }
        val entities = hashes.map { NoteImportHashEntity(bookId, it, noteId) }
        insertTagRefsInBatches(entities)
    }

    /**
     * Runs a paged cross-book keyword search with one tag or virtual tag code and maps the page to
     * WebNoteDto. Its conditions repeat the keyword and tag blocks of buildWhereClause, but the
     * book is a single equality, and a bookId of 0 means all books.
     */
    suspend fun searchNotes(
        keyword: String,
        bookId: Long,
        tagId: Long,
        page: Int,
        pageSize: Int,
        sortField: String,
        sortOrder: String
    ): PagedResult<WebNoteDto> {
        // 为标签筛选追加条件：特殊标签用负数 -1/-2/-3/-4 表示。
        val args = mutableListOf<Any>()
        // buildList runs its block at once, so args fills in the same order as the conditions are
        // added, which keeps each ? paired with its value.
        val conditions = buildList {
            add("n.is_deleted = 0")
            add("b.is_deleted = 0")
            if (keyword.isNotBlank()) {
                add("(n.content LIKE '%' || ? || '%' OR n.idea LIKE '%' || ? || '%')")
                args.add(keyword)
                args.add(keyword)
            }
            if (bookId != 0L) {
                add("n.book_id = ?")
                args.add(bookId)
            }
            if (tagId != 0L) {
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
        // Example: page 3, pageSize 20 → LIMIT 20 OFFSET 40. Page and size are written into the
        // SQL as numbers, not bound.
        val offset = (page - 1) * pageSize

        val sql = """
            SELECT n.* FROM note n
            INNER JOIN book b ON n.book_id = b.id
            $queryConditions
            $orderBy
            LIMIT $pageSize OFFSET $offset
        """.trimIndent()

        val countSql = """
            SELECT COUNT(*) FROM note n
            INNER JOIN book b ON n.book_id = b.id
            $queryConditions
        """.trimIndent()

        // Both queries bind the same arguments, because countSql has the same conditions without
        // ORDER BY or LIMIT; the total counts every match, not only the page.
        val notes = getNoteDao().queryNotes(
            SimpleSQLiteQuery(
                sql,
                queryArgs.toTypedArray()
            )
        )
        val total = getNoteDao().queryNoteIds(
            SimpleSQLiteQuery(
                countSql,
                queryArgs.toTypedArray()
            )
        )

        return PagedResult(loadNoteDtos(notes), total)
    }

    // Below: the paged global note query and the
    // import hash lookup. The members below are declared elsewhere in the class:
    // val noteDao
    // fun buildOrderBy(sortField: String, sortOrder: String): String
    // fun buildWhereClause(filter: GlobalNoteFilter): Pair<String, List<Any?>>
    // suspend fun convertNotes(notes: List<*>): List<*>
    suspend fun queryPagedGlobalNotes(
        keyword: String,
        bookId: Long,
        bookIds: List<Long>,
        tagId: Long,
        tagIds: List<Long>,
        tagMode: String,
        page: Int,
        pageSize: Int,
        sortField: String,
        sortOrder: String,
        sortMode: String,
        excludeNoteIds: List<Long>
    ): PagedGlobalResult {
        // excludeNoteIds reaches the SQL only in random mode, where every call draws a freshly
        // shuffled order; other modes ignore it.
        val normalizedSortMode = sortMode.lowercase()
        val filter = GlobalNoteFilter(
            keyword,
            bookId,
            bookIds,
            tagId,
            tagIds,
            tagMode,
            if (normalizedSortMode == "random") excludeNoteIds else emptyList()
        )
        val (where, args) = buildWhereClause(filter)
        // The total is counted without the excluded note ids.
        val (countWhere, countArgs) = buildWhereClause(
            GlobalNoteFilter(keyword, bookId, bookIds, tagId, tagIds, tagMode, emptyList())
        )

        // The sort mode is compared in lower case: "ordered" sorts by book id descending, then
        // note id ascending. "random" shuffles, and anything else falls back to sortField and
        // sortOrder.
        val orderBy = when (normalizedSortMode) {
            "ordered" -> "ORDER BY n.book_id DESC, n.id ASC"
            "random" -> "ORDER BY RANDOM()"
            else -> buildOrderBy(sortField, sortOrder)
        }

        // Example: page 1 → OFFSET 0. In random mode the offset applies to a new shuffle on every
        // call, so repeats between pages are avoided only through excludeNoteIds.
        val offset = (page - 1) * pageSize
        val dataSql = """
            SELECT n.* FROM note n
            INNER JOIN book b ON n.book_id = b.id
            $where
            $orderBy
            LIMIT $pageSize OFFSET $offset
        """.trimIndent()
        val countSql = """
            SELECT COUNT(*) FROM note n
            INNER JOIN book b ON n.book_id = b.id
            $countWhere
        """
        // The count has its own WHERE and its own arguments, so the extra NOT IN arguments of the
        // data query never shift the count's placeholders.
        val resultNotes = noteDao.queryNotes(SimpleSQLiteQuery(dataSql, args.toTypedArray()))
        val total = noteDao.queryNoteIds(SimpleSQLiteQuery(countSql, countArgs.toTypedArray()))
        // buildGlobalNotes drops notes whose book row is missing, so items can be fewer than
        // pageSize even when total is larger.
        return PagedGlobalResult(items = buildGlobalNotes(resultNotes), total = total)
    }

    /**
     * Returns the import hashes stored for the note; when none are stored, computes one from its
     * excerpt and idea, stores it and returns it alone.
     */
    suspend fun queryDistinctNoteIds(hashEntity: NoteEntity): Set<String> {
        // LinkedHashSet keeps the order the DAO returns while removing duplicates.
        val storedHashes = noteDao.queryHashesByNoteId(hashEntity.id).toCollection(LinkedHashSet())
        if (storedHashes.isNotEmpty()) return storedHashes
        // A null key ends the call with an empty set and stores nothing, so the next call for this
        // note tries to compute it again.
        val cacheKey = computeCacheKey(hashEntity.content, hashEntity.idea, emptyList())
            ?: return emptySet()
        val dao = noteDao
        // Storing the key means the next call for this note returns it from the lookup above.
        dao.replaceImportHashes(ImportHashRecord(hashEntity.bookId, cacheKey, hashEntity.id))
        return setOf(cacheKey)
    }

    /**
     * @Desc : note查询定义
     */
    suspend fun loadPendingEntries(filter: NoteFilter): Collection<Long> {
        // A zero chapter id means no chapter filter; buildNoteFilterQuery calls this only with a
        // non-zero id.
        if (filter.chapterId == 0L) {
            return emptyList()
        }
        val database: NoteDatabase = DatabaseProvider.database
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        // The tree is built from every chapter of filter.bookId, each converted to a Chapter
        // before the subtree lookup.
        val entries = database.chapterDao().getChapterVosByBookId(filter.bookId)
        val nodes = ArrayList<Chapter>(entries.size)
        for (entry in entries) {
            nodes.add(entry.toChapter())
        }
        val subtree = ChapterTree.getSubtreeIds(
                nodes,
                listOf(filter.chapterId),
                true
            ).toList()
        // 子树为空时只返回当前章节
        if (subtree.isEmpty()) {
            return listOf(filter.chapterId)
        }
        // Both return paths give at least one id, so the IN list that buildNoteFilterQuery builds
        // from this result always has a placeholder.
        return subtree
    }

    /**
     * Replaces the book's links for the given ids. The clear runs first in its own write
     * transaction with one shared timestamp, and then each id is upserted as a TagNoteEntity in a
     * separate transaction with that same updatedDate. Because the steps commit separately, a
     * failure part way leaves the clear and the earlier upserts in place. A duplicate id is
     * upserted again.
     */
    suspend fun syncNoteIds(bookId: Long, ids: List<Long>) {
        val now = System.currentTimeMillis()
        val noteDao = getNoteDao()
        performSuspending(noteDao.database, false, true) { noteDao.clearNoteIds(it, now, bookId) }
        ids.forEach {
            val tagNoteEntity = TagNoteEntity(it, bookId)
            tagNoteEntity.updatedDate = now
            val dao = getNoteDao()
            performSuspending(dao.database, false, true) { dao.upsert(it, tagNoteEntity) }
        }
    }

    /**
     * Same steps as syncNoteIds, applied to the book's images: clearNoteImages runs first, and
     * then one AttachImageEntity per name is upserted, each in its own transaction and all with
     * the same timestamp.
     */
    suspend fun syncNoteNames(bookId: Long, names: List<String>) {
        val now = System.currentTimeMillis()
        val noteDao = getNoteDao()
        performSuspending(noteDao.database, false, true) { noteDao.clearNoteImages(it, now, bookId) }
        names.forEach {
            val coverImage = CoverImage(bookId, it)
            coverImage.updatedDate = now
            val dao = getNoteDao()
            performSuspending(dao.database, false, true) { dao.upsert(it, coverImage) }
        }
    }

    /**
     * 加载指定书籍的章节，将传入的笔记按章节树顺序排列。
     *
     * 排序逻辑：
     * 1. 通过 ChapterTree 构建章节列表
     * 2. 按章节 ID 分组笔记，组内使用 [sortNoteList] 排序
     * 3. 按章节列表顺序拼接，不属于任何已知章节的笔记追加到末尾
     *
     * @param bookId 书籍 ID
     * @param notes 待排序的笔记
     * @param noteViewMode 笔记视图模式（为 1 或 3 时章节列表不包含全部章节）
     * @param sortMode 排序方式
     * @return 按章节树顺序排序后的笔记列表
     */
    suspend fun loadAndSortNotes(
        bookId: Long,
        notes: List<NoteEntity>,
        noteViewMode: Int,
        sortMode: Int,
        builder: NoteSortContext
    ): List<NoteEntity> {
        // Throws IllegalStateException before any grouping or sorting if the database is not set.
        val db = DatabaseProvider.database ?: throw IllegalStateException("DatabaseProvider not initialized")
        val chapterEntities = db.chapterDao().getChapterVosByBookId(bookId)
        // Used only for membership: a note whose chapterId is 0, or not one of this book's
        // chapters, goes to the tail group.
        val chapterMap = chapterEntities.associateBy { it.id }

        // 通过 ChapterTree 构建章节列表
        val displayAllDate = noteViewMode != 1 && noteViewMode != 3
        val chapterList = chapterEntities.map { it.toChapter() }
        // buildChapterTree links the flat list, and buildTree yields the chapters in the order
        // used below. Only note groups whose id appears in orderedChapterIds are emitted.
        val chapters = ChapterTree.buildTree(ChapterTree.buildChapterTree(chapterList))
        val orderedChapterIds = chapters.map { it.id }

        // 按章节分组
        val notesByChapter = LinkedHashMap<Long, MutableList<NoteEntity>>()
        val noChapterNotes = mutableListOf<NoteEntity>()
        for (note in notes) {
            val cid = note.chapterId
            if (cid == 0L || !chapterMap.containsKey(cid)) {
                noChapterNotes.add(note)
            } else {
                val list = notesByChapter.getOrPut(cid) { mutableListOf() }
                list.add(note)
            }
        }

        // 按章节顺序排列，组内按 sortMode 排序
        val result = mutableListOf<NoteEntity>()
        // Chapters with no notes are skipped. Each group is sorted on its own, with sortMode
        // passed as sort and noteViewMode as order, so sorting never moves a note into another
        // chapter. Example: chapters A then B, notes [b1, x, a1] where x has an unknown chapter →
        // a1, b1, x.
        for (chapterId in orderedChapterIds) {
            val chapterNoteList = notesByChapter[chapterId] ?: continue
            sortNoteList(sortMode, noteViewMode, builder, chapterNoteList)
            result.addAll(chapterNoteList)
        }
        // 无章节的笔记追加到末尾
        if (noChapterNotes.isNotEmpty()) {
            sortNoteList(sortMode, noteViewMode, builder, noChapterNotes)
            result.addAll(noChapterNotes)
        }
        return result
    }

    /**
     * 批量将笔记从章节中移除（将 chapterId 设为 0，并写入更新时间）。
     *
     * 章节 ID 去重后每 500 个一批执行。
     *
     * @param lastUpd 最后更新时间
     * @param chapterIds 需要清除章节关联的章节 ID 列表
     */
    suspend fun detachNotesFromChapters(lastUpd: Long, chapterIds: List<Long>) {
        // An empty list returns before any DAO call.
        if (chapterIds.isEmpty()) return
        chapterIds.distinct().chunked(500).forEach { chunk ->
            getNoteDao().detachNotesFromChapters(lastUpd, chunk)
        }
    }

    // ========== 笔记筛选与分页查询 ==========

    /**
     * 分页查询笔记列表。
     *
     * @param filter 动态筛选条件
     * @param sortField 排序字段
     * @param sortOrder 排序方向
     * @param page 页码（从 1 开始）
     * @param pageSize 每页条数
     * @return 分页结果
     */
    suspend fun getNotePage(
        filter: NoteFilter,
        sortField: String,
        sortOrder: String,
        page: Int,
        pageSize: Int
    ): NotePagedResult {
        // The clause always limits to filter.bookId and may add a chapter subtree and positive tag
        // ids; negative tag codes are not applied by this SQL.
        val (whereClause, whereArgs) = buildNoteFilterQuery(filter)
        val orderByClause = buildOrderBy(sortField, sortOrder)
        // Example: page 2, pageSize 50 → OFFSET 50.
        val offset = (page - 1) * pageSize

        // 分页数据 SQL
        val dataSql = """
            SELECT n.* FROM note n
            $whereClause
            $orderByClause
            LIMIT $pageSize OFFSET $offset
        """.trimIndent()
        val dataQuery = SimpleSQLiteQuery(dataSql, whereArgs.toTypedArray())

        // 总数 SQL
        val countSql = """
            SELECT COUNT(*) FROM note n
            $whereClause
        """
        val countQuery = SimpleSQLiteQuery(countSql, whereArgs.toTypedArray())

        val noteList = getNoteDao().queryNotes(dataQuery)
        // countNotes reads the full match count for the same WHERE and arguments, whatever the
        // page.
        val total = getNoteDao().countNotes(countQuery)

        // 按 chapterId 分组统计每章笔记数
        val chapterStats = countNotesPerChapter(whereClause, whereArgs)

        // chapterStats is grouped over every matching note, not only over noteList.
        return NotePagedResult(noteList, total, chapterStats)
    }

    suspend fun loadNotePage(
        filter: NoteFilter,
        sortField: String,
        sortOrder: String,
        pageNum: Int,
        pageSize: Int
    ): NotePagedResult {
        // 准备 SQL
        val dbFilter = filter.copyWithoutTagId()
        // Built from filter.copyWithoutTagId() and run without LIMIT, so every note matching book,
        // chapter and tagIds is loaded, then filtered in memory by tagId, then paged.
        val (whereClause, args) = buildNoteFilterQuery(dbFilter)
        val orderClause = buildOrderBy(sortField, sortOrder)
        val finalSql = """
            SELECT n.* FROM note n
            $whereClause
            $orderClause
        """.trimIndent()
        // 执行查询
        val notes = getNoteDao().queryNotes(
            SimpleSQLiteQuery(finalSql, args.toTypedArray())
        )
        // An empty result returns before the tag and image lookups run.
        if (notes.isEmpty()) return NotePagedResult(emptyList(), 0)
        val noteIds = notes.map {
            it.id
        }
        // 标签和图片查询
        val allNoteTags = loadTagsForNotes(noteIds)
            .groupBy { it.noteId }
        val allNoteAttaches = loadAttachImages(noteIds)
            .groupBy { it.noteId }
        // 标签 filter 过滤：-1 无标签，-2 有想法，-3 有附件，-4 有标签
        val filteredNotes = notes.filter { entity ->
            when (filter.tagId) {
                -1L -> allNoteTags[entity.id].isNullOrEmpty()
                -2L -> !entity.idea.isNullOrBlank()
                -3L -> allNoteAttaches[entity.id]?.isNotEmpty() == true
                -4L -> allNoteTags[entity.id]?.isNotEmpty() == true
                else -> true
            }
        }
        // 分页
        val total = filteredNotes.size
        // Paging happens after filtering, so total is the filtered count. Example: 45 filtered
        // notes, pageNum 3, pageSize 20 → drop 40, take 5; pageNum 4 → an empty page with total
        // 45.
        val offset = (pageNum - 1) * pageSize
        val paged = filteredNotes.drop(offset).take(pageSize)
        // The chapter counts come from all filtered notes, not from the page.
        return NotePagedResult(paged, total, countTagOccurrences(filteredNotes))
    }

    // 按筛选条件取出全部笔记，排序后返回指定页
    suspend fun queryNotePage(
        filter: NoteFilter,
        sortOrder: Int,
        page: Int,
        pageSize: Int
    ): NotePagedResult {
        // Chapter grouping and sorting need every matching note, so the page is cut only after
        // sorting.
        val allNotes = queryNotesByFilter(filter)
        if (allNotes.isEmpty()) {
            return NotePagedResult(emptyList(), 0)
        }

        // This second query reads every live note of the book with no chapter or tag filter, so
        // the context counts describe the whole book.
        val bookNotes = getNoteDao().queryNotes(
            SimpleSQLiteQuery("SELECT n.* FROM note n\nWHERE n.is_deleted = 0 AND n.book_id = ?",
                arrayOf<Any?>(filter.bookId)
            )
        )
        // 笔记类型数目
        val noteTypeCount = bookNotes.count { it.includeTime == 1 }
        // 正文为空的笔记数目
        val noteSummaryCount = bookNotes.count { (it.wereadRange ?: "").isBlank() }
        val noteSortContext = NoteSortContext(
            noteTypeCount,
            noteSummaryCount
        )

        val database: NoteDatabase = DatabaseProvider.database
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        val bookId = filter.bookId
        // 查不到记录时按 1 处理
        val noteCountInBook =
            (BookCountRepository.getBookById(bookId)?.bookType ?: 1).toInt()

        // In both branches the book's bookType is the sort code and sortOrder is the order code,
        // because loadAndSortNotes takes sortOrder as noteViewMode and the book value as sortMode.
        // With a chapter filter the notes are sorted as one flat list; without one they are
        // grouped by chapter first.
        val orderedNotes = if (filter.chapterId != 0L) {
            val notes = allNotes.toMutableList()
            sortNoteList(noteCountInBook, sortOrder, noteSortContext, notes)
            notes
        } else {
            loadAndSortNotes(bookId, allNotes, sortOrder, noteCountInBook, noteSortContext)
        }

        val totalCount = orderedNotes.size
        val startIndex = (page - 1) * pageSize
        // A start past the end gives an empty page while total stays the full count. Example: 30
        // notes, page 2, pageSize 20 → notes 21 to 30.
        val pageNotes = if (startIndex >= totalCount) {
            emptyList()
        } else {
            orderedNotes
                .drop(startIndex)
                .take(pageSize)
        }

        return NotePagedResult(
            items = pageNotes,
            total = totalCount,
            chapterNoteCounts = countTagOccurrences(allNotes)
        )
    }

    // 标签列表
    /**
     * The book's live notes counted for its note filters (all, no tag, tagged, with an idea, with an
     * image), the same conditions the filters read: a tag counts when its link and the tag are live,
     * an image when its row is live. The book id is a bound parameter.
     */
    private suspend fun countBookNotes(bookId: Long, condition: String?): Int {
        // condition is appended as raw SQL text, so callers pass only the fixed strings below; a
        // null condition counts every live note of the book.
        val sql = "SELECT COUNT(*) FROM note n WHERE n.book_id = ? AND n.is_deleted = 0" +
            (if (condition == null) "" else " AND $condition")
        return noteDao.countNotes(SimpleSQLiteQuery(sql, arrayOf<Any>(bookId)))
    }

    /**
     * Shared by the tagged and untagged counts, so for any book countUntaggedNotes plus
     * countTaggedNotes equals countAllNotes.
     */
    private const val LIVE_TAG_LINK = "EXISTS (SELECT 1 FROM tag_note tn INNER JOIN tag t ON t.id = tn.tag_id " +
        "WHERE tn.note_id = n.id AND tn.is_deleted = 0 AND t.is_deleted = 0)"

    suspend fun countAllNotes(bookId: Long): Int = countBookNotes(bookId, null)

    suspend fun countUntaggedNotes(bookId: Long): Int = countBookNotes(bookId, "NOT $LIVE_TAG_LINK")

    suspend fun countTaggedNotes(bookId: Long): Int = countBookNotes(bookId, LIVE_TAG_LINK)

    /**
     * IFNULL turns a missing idea into an empty string, so null ideas and ideas made only of
     * spaces are both left out.
     */
    suspend fun countNotesWithThought(bookId: Long): Int = countBookNotes(bookId, "TRIM(IFNULL(n.idea, '')) != ''")

    suspend fun countNotesWithImage(bookId: Long): Int = countBookNotes(
        bookId,
        "EXISTS (SELECT 1 FROM attach_image ai WHERE ai.note_id = n.id AND ai.is_deleted = 0)"
    )

    /**
     * Maps each tag usage row of the book to BookNoteTagUsage, copying id, name and note count in
     * DAO order.
     */
    suspend fun loadNoteSummariesByBook(bookId: Long): List<BookNoteTagUsage> {
        return getNoteDao().queryTagUsagesByBook(bookId).map { entity ->
            BookNoteTagUsage(
                id = entity.id,
                name = entity.name,
                noteCount = entity.noteCount
            )
        }
    }

    /**
     * Same mapping as loadNoteSummariesByBook, over the tag usages of all books.
     */
    suspend fun loadAllNoteSummaries(): List<BookNoteTagUsage> {
        return getNoteDao().queryAllTagUsages().map { entity ->
            BookNoteTagUsage(
                id = entity.id,
                name = entity.name,
                noteCount = entity.noteCount
            )
        }
    }

    /**
     * Builds a map from chapter id to path titles over every distinct book, loading each book's
     * chapters with a separate query. Ids from different books share one map, and when an id
     * repeats, toMap keeps the last pair. A book with no chapters adds nothing.
     */
    suspend fun loadChapterPaths(bookIds: List<Long>): Map<Long, List<String>> {
        val toSearch = bookIds.distinct()
        return buildList {
            for (bookId in toSearch) {
                // Fetched inside the loop, so a missing database throws IllegalStateException
                // through error() on the first book, and an empty bookIds list never touches it.
                val db = DatabaseProvider.database ?: error("DatabaseProvider not initialized")
                val entities = db.chapterDao().getChapterVosByBookId(bookId)
                val models = entities.map { it.toChapter() }
                val roots = ChapterTree.buildChapterTree(models)
                val all = ArrayList<Chapter>().also { list ->
                    list.addAll(ChapterTree.buildTree(roots))
                }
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
        // whereClause must use the alias n with no join, as buildNoteFilterQuery produces it;
        // notes without a chapter form their own chapter_id 0 row.
        val sql = """
            SELECT n.chapter_id AS chapterId, COUNT(*) AS noteCount
            FROM note n
            $whereClause
            GROUP BY n.chapter_id
            ORDER BY n.chapter_id ASC
        """.trimIndent()

        // whereArgs must be the same list that built whereClause, in the same order.
        return getNoteDao().countNotesPerChapter(SimpleSQLiteQuery(sql, whereArgs.toTypedArray()))
            .map { ChapterNoteCount(it.chapterId, it.noteCount) }
    }

    suspend fun loadNotesByIds(noteIds: List<Long>): List<NoteEntity> {
        if (noteIds.isEmpty()) return emptyList()

        // 去重后每批 500 个 id 分批查询
        val chunks = noteIds.distinct().chunked(500)
        // The output follows chunk order and the DAO's order within each chunk. Ids that are not
        // found are simply absent, and a duplicate id is queried only once.
        return buildList {
            for (chunk in chunks) {
                val entities = getNoteDao().queryByIds(chunk)
                addAll(entities)
            }
        }
    }

    /**
     * 为笔记建立标签关联数据。
     *
     * 1. 如果笔记本身属于当前书籍，只调用 queryDistinctNoteIds 后返回
     * 2. 否则先删除该笔记已有的标签关联，再将其标签关联到当前书籍
     * 3. 分批写入数据库，每批 500 条
     */
    suspend fun collectTagRefs(note: NoteEntity, bookId: Long) {
        // For a note already in this book, the call only makes sure a hash is stored, computing
        // one if needed, and leaves its rows as they are.
        if (note.bookId == bookId) {
            queryDistinctNoteIds(note)
            return
        }
        // The hashes are read before the delete below, which removes the very rows they come from.
        val tags = queryDistinctNoteIds(note)
        // The note's rows are cleared first, so the insert below replaces them instead of adding
        // to them.
        getNoteDao().deleteNoteImportHashes(note.id)
        // The rows are recreated under the target book with the note's own id.
        val entities = tags.map { NoteImportHashEntity(bookId, it, note.id) }
        insertTagRefsInBatches(entities)
    }

    /**
     * 按条件筛选笔记。
     *
     * 核心流程：
     * 1. 构建 SQL 查询语句和参数列表
     * 2. 执行数据库查询
     * 3. 内存筛选标签：查询时去掉 tagId，再用 filterByCondition 按标签过滤结果
     */
    suspend fun queryNotesByFilter(filter: NoteFilter): List<NoteEntity> {
        // Codes outside the memory-filter set go straight to SQL, where buildNoteFilterQuery
        // applies only a positive tagId. Codes in the set are applied after the query by
        // filterByCondition. Neither branch adds ORDER BY, so the rows come back in database order
        // for the caller to sort.
        if (filter.tagId !in NoteFilterTag.INSTANCE.getMEMORY_FILTER_TAGS()) {
            val (sql, paramTypes) = buildNoteFilterQuery(filter)
            val fullSql = "\n            SELECT n.* FROM note n\n            $sql\n        "
            return getNoteDao().queryNotes(SimpleSQLiteQuery(fullSql, paramTypes.toTypedArray()))
        }
        /* 内存筛选标签：SQL 查询时去掉 tagId，结果再在内存中按标签过滤 */
        val sqlFilter = filter.copyWithoutTagId()
        val (sql, paramTypes) = buildNoteFilterQuery(sqlFilter)
        val fullSql = "\n                SELECT n.* FROM note n\n                $sql\n            "
        val rawNotes = getNoteDao().queryNotes(SimpleSQLiteQuery(fullSql, paramTypes.toTypedArray()))
        return filterByCondition(filter.tagId, rawNotes)
    }

    /** 分批写入标签关联数据，每批 500 条 */
    suspend fun insertTagRefsInBatches(list: List<NoteImportHashEntity>) {
        // Each chunk is a separate DAO call, and no transaction is opened here; an empty list
        // makes no call.
        list.chunked(500).forEach { chunk ->
            getNoteDao().insertAllNoteImportHashesIgnoreDuplicates(chunk)
        }
    }

    

    // Aggregates chapter, tag, image and book data, then maps into global note items.
    suspend fun buildGlobalNotes(notes: List<NoteEntity>): List<WebGlobalNoteDto> {
        // Empty input returns before any query.
        if (notes.isEmpty()) return emptyList()

        val bookIds = notes.map { it.bookId }
        val chapterIds = notes.map { it.chapterId }
        val noteIds = notes.map { it.id }

        val bookIdSet = bookIds.distinct()
        // Chapter id 0 marks a note without a chapter and is never looked up, so such notes get a
        // null chapter.
        val chapterIdSet = chapterIds.filter { it != 0L }.distinct()

        // 1. 组装摘录来自哪本书： IO 聚合书籍基础信息。
        val database = DatabaseProvider.database ?: throw IllegalStateException("DatabaseProvider not initialized")
        val bookDao = database.bookDao()
        val bookMap = bookDao.getBooksByIds(bookIdSet).associateBy { it.id }

        // 2. 组装摘录到章节的路径： IO 聚合章节路径。
        val chapterLookupMap = loadChaptersByIds(chapterIdSet).associateBy { it.id }
        // Path titles are loaded for every chapter of the books involved, not only the referenced
        // ones, and are looked up by chapter id during mapping.
        val chapterMap = loadChapterPaths(bookIdSet)

        // 2.2 组装摘录的标签： IO 聚合笔记标签。
        val noteTagMap = loadTagsForNotes(noteIds).groupBy { it.noteId }

        // 2.3 组装笔记关联的图片： IO 聚合笔记图片，后续映射时不再发起数据库调用。
        val noteImageMap = loadAttachImages(noteIds).groupBy { it.noteId }
        // mapNotNull drops a note whose book is not found, so the result can be shorter than
        // notes; otherwise it follows the input order.
        val payload = notes.mapNotNull { note ->
            val book = bookMap[note.bookId] ?: return@mapNotNull null
            val chapter = chapterLookupMap[note.chapterId]
            // 直出字段对齐: position/positionEnd/endOffset/isStarred 统一映射输出。
            WebGlobalNoteDto(
                id = note.id,
                content = note.content,
                idea = note.idea.takeIf { it != null && !it.isBlank() },
                position = note.position,
                positionUnit = note.positionUnit,
                createdTime = note.createdDate,
                updatedTime = note.updatedDate,
                isIncludeTime = note.includeTime == 1,
                chapter = chapter?.let {
                    // parentTitle is always null. The title comes from the chapter lookup, and
                    // pathTitles defaults to an empty list when the book's tree lacks the id.
                    WebChapterDto(
                        id = it.id,
                        title = it.name,
                        parentTitle = null,
                        pathTitles = chapterMap[it.id].orEmpty(),
                    )
                },
                images = noteImageMap[note.id].orEmpty().map { WebAttachImageDto(id = it.id, url = it.url) },
                tags = noteTagMap[note.id].orEmpty().map { WebTagDto(id = it.id, name = it.name) },
                book = WebBookSimpleDto(
                    id = book.id,
                    name = book.name,
                    coverView = BookCoverUtils.createCoverView(book.id, book.cover),
                    author = book.author,
                    press = book.press
                )
            )
        }
        return payload
    }

    /**
     * Loads tags, images, books and chapters once for the whole list, as buildGlobalNotes does,
     * and maps each note to the shorter WebNoteDto used by searchNotes, which carries the chapter
     * only by its name.
     */
    suspend fun loadNoteDtos(notes: List<NoteEntity>): List<WebNoteDto> {
        if (notes.isEmpty()) return emptyList()

        val noteIds = notes.map { it.id }
        val textIds = notes.map { it.bookId }.distinct()
        // Zero chapter ids are dropped, so a note without a chapter maps to a null chapter name.
        val chapterIds = notes.map { it.chapterId }.filter { id -> id != 0L }.distinct()

        val tagsByNoteId = loadTagsForNotes(noteIds).groupBy { row -> row.noteId }
        val imagesByNoteId = loadAttachImages(noteIds)
            .groupBy { row -> row.noteId }

        val database = DatabaseProvider.database
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        val noteTextMap = database.bookDao().getBooksByIds(textIds)
            .associateBy { text -> text.id }
        val chapterMap = loadChaptersByIds(chapterIds)
            .associateBy { chapter -> chapter.id }

        return notes.map { note ->
            val noteText = noteTextMap[note.bookId]!!
            WebNoteDto(
                id = note.id,
                content = note.content,
                idea = note.idea?.takeIf { value -> value.isNotBlank() },
                createdTime = note.createdDate,
                isIncludeTime = note.includeTime == 1,
                book = WebBookSimpleDto(
                    id = noteText.id,
                    name = noteText.name,
                    coverView = BookCoverUtils.createCoverView(noteText.id, noteText.cover),
                    author = noteText.author,
                    press = noteText.press
                ),
                chapter = chapterMap[note.chapterId]?.name,
                tags = tagsByNoteId[note.id].orEmpty().map { tag ->
                    WebSearchTagLiteDto(id = tag.id, name = tag.name)
                },
                previewImages = imagesByNoteId[note.id].orEmpty().map { image ->
                    WebSearchPreviewImageDto(url = image.url)
                }
            )
        }
    }

    /**
     * Builds the one-book WHERE clause used by getNotePage, loadNotePage and queryNotesByFilter,
     * with bind arguments in placeholder order. Unlike buildWhereClause it joins no book table,
     * has no keyword or exclusion filter, and ignores negative tag codes, which filterByCondition
     * applies in memory. It is suspend because a chapter filter loads the chapter tree.
     */
    suspend fun buildNoteFilterQuery(query: NoteFilter): Pair<String, List<Any>> {
        val whereClauses = mutableListOf<String>()
        val args = mutableListOf<Any>()

        whereClauses.add("n.is_deleted = 0")
        whereClauses.add("n.book_id = ?")
        args.add(query.bookId)
        // A non-zero chapterId widens to the ids from loadPendingEntries. Example: ids [12, 13] →
        // n.chapter_id IN (?,?) with args 12, 13.
        if (query.chapterId != 0L) {
            val chapterIds = loadPendingEntries(query)
            whereClauses.add("n.chapter_id IN (${chapterIds.joinToString(",") { "?" }})")
            args.addAll(chapterIds)
        }

        // Single tag filter
        if (query.tagId > 0) {
            // Only a positive tagId reaches SQL; 0 and the negative codes add nothing here.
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
        // Example: tagIds [4, 4, -1, 6] with mode "and" → IN (?,?) with args 4, 6, then 2; the -1
        // is dropped rather than treated as a virtual tag.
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

        // The book condition is always present, so this clause is never a bare WHERE.
        val where = "WHERE " + whereClauses.joinToString(" AND ")
        return Pair(where, args)
    }

    /**
     * Empty input returns without a query; the rows keep chunk order.
     */
    suspend fun loadTagsForNotes(noteIds: List<Long>): List<BookNoteTagRow> {
        if (noteIds.isEmpty()) return emptyList()
        val rows = mutableListOf<BookNoteTagRow>()
        // Query in chunks to stay below the SQLite bind-argument limit
        for (chunk in noteIds.chunked(500)) {
            rows += noteDao.getTagsForNotes(chunk)
        }
        return rows
    }

    /**
     * Empty input counts as all existing. Otherwise the active-tag count must equal the list size
     * exactly. Example: [2, 5] with only tag 2 active → count 1 ≠ 2 → false.
     */
    suspend fun allTagsExist(tagIds: List<Long>): Boolean {
        if (tagIds.isEmpty()) return true
        val count = noteDao.countActiveTagsByIds(tagIds)
        return count == tagIds.size
    }

    /**
     * True when countRows finds at least one row for the pair.
     */
    suspend fun rowExists(firstId: Long, secondId: Long): Boolean {
        return noteDao.countRows(firstId, secondId) > 0
    }

    /** Whether the live chapter [chapterId] belongs to the book [bookId]. */
    suspend fun hasNoteInRange(chapterId: Long, bookId: Long): Boolean = rowExists(chapterId, bookId)

    /** Inserts the note and hands back its new row id. */
    suspend fun insertNote(note: NoteEntity): Long =
        performSuspending(noteDao.database, false, true, WebNoteTagTask(noteDao, note, 1)) as Long

    /**
     * Chunks of DATABASE_SAFE_CHUNK_SIZE keep each IN list to at most 500 ids, and the results are
     * concatenated in chunk order. Example: 1,200 ids → three calls of 500, 500 and 200.
     */
    internal suspend fun loadAttachImages(noteIds: List<Long>): List<WebNoteImageResult> {
        if (noteIds.isEmpty()) return emptyList()
        return noteIds.chunked(DATABASE_SAFE_CHUNK_SIZE).flatMap { chunk ->
            getNoteDao().loadAttachImages(chunk)
        }
    }

    /**
     * Same chunking as loadAttachImages, applied to chapter rows by id.
     */
    suspend fun loadChaptersByIds(chapterIds: List<Long>): List<WebChapterResult> {
        if (chapterIds.isEmpty()) return emptyList()
        return chapterIds.chunked(DATABASE_SAFE_CHUNK_SIZE).flatMap { chunk ->
            getNoteDao().loadChaptersByIds(chunk)
        }
    }

    /**
     * 按条件码过滤笔记：-1 无标签，-2 有想法，-3 有图片，-4 有标签，其它条件码不过滤。
     */
    suspend fun filterByCondition(conditionCode: Long, notes: List<NoteWithMeta>): List<NoteWithMeta> {
        // An empty list is returned as is, before any query. Tags and images are loaded for every
        // note whatever the code, and a code outside -1 to -4 keeps all notes.
        if (notes.isEmpty()) return notes
        val noteIds = notes.map { it.id }
        val tagsByNoteId = loadTagsForNotes(noteIds).groupBy { it.noteId }
        // 用于 -3 判断：是否有图片附件
        val imagesByNoteId = loadAttachImages(noteIds).groupBy { it.noteId }
        return notes.filter { note ->
            when (conditionCode) {
                -1L -> tagsByNoteId[note.id].isNullOrEmpty()
                -2L -> !note.idea.isNullOrBlank()
                -3L -> !imagesByNoteId[note.id].isNullOrEmpty()
                -4L -> !tagsByNoteId[note.id].isNullOrEmpty()
                // 其它条件码：不过滤
                else -> true
            }
        }
    }

    // 按 id 分批查询时每批的大小
    private const val DATABASE_SAFE_CHUNK_SIZE = 500

    @JvmField
    val SORT_COLUMNS = setOf("create_time", "position", "page_index")
}
