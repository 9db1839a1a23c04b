package com.lorrovik.web.repository

import androidx.sqlite.db.SimpleSQLiteQuery
import hashing.computeCacheKey
import model.ImportHashRecord
import app.model2.NoteImportHashEntity

// This file holds part of NoteQueryRepository: the paged global note query and the
// import hash lookup. The members below are declared elsewhere in the class:
// val noteDao
// fun buildOrderBy(sortField: String, sortOrder: String): String
// fun buildWhereClause(filter: GlobalNoteFilter): Pair<String, List<Any?>>
// suspend fun convertNotes(notes: List<*>): List<*>
class NoteQueryRepository {

    suspend fun queryPagedGlobalNotes(
        keyword: String,
        bookId: Long,
        bookIds: List<Long>,
        excludeBookId: Long,
        tagIds: List<Long>,
        tagMode: String,
        page: Int,
        pageSize: Int,
        sortField: String,
        sortOrder: String,
        sortMode: String,
        excludeNoteIds: List<Long>
    ): WebNoteRepository.PagedGlobalResult {
        val normalizedSortMode = sortMode.lowercase()
        val filter = GlobalNoteFilter(
            keyword,
            bookId,
            bookIds,
            excludeBookId,
            tagIds,
            tagMode,
            if (sortMode == "random") excludeNoteIds else emptyList()
        )
        val (where, args) = buildWhereClause(filter)
        // The total is counted without the excluded note ids.
        val (countWhere, countArgs) = buildWhereClause(
            GlobalNoteFilter(keyword, bookId, bookIds, excludeBookId, tagIds, tagMode, emptyList())
        )

        // "ordered" lists books by descending id, with each book's notes in ascending id order.
        val orderBy = when (normalizedSortMode) {
            "ordered" -> "ORDER BY n.book_id DESC, n.id ASC"
            "random" -> "ORDER BY RANDOM()"
            else -> buildOrderBy(sortField, sortOrder)
        }

        // Pages are 1-based: page 3 with pageSize 20 skips 40 rows.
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
        val resultNotes = noteDao.queryNotes(SimpleSQLiteQuery(dataSql, args.toTypedArray()))
        val total = noteDao.queryNoteIds(SimpleSQLiteQuery(countSql, countArgs.toTypedArray()))
        return WebNoteRepository.PagedGlobalResult(notes = convertNotes(resultNotes), total = total)
    }

    /**
     * Returns the import hashes stored under the entity's bookId; when none are stored,
     * computes one, stores it and returns it alone.
     */
    suspend fun queryDistinctNoteIds(hashEntity: NoteImportHashEntity): Set<String> {
        // LinkedHashSet drops duplicate hashes and keeps the order the DAO returned them in.
        val storedHashes = noteDao.queryHashesByBookId(hashEntity.bookId).toCollection(LinkedHashSet())
        if (storedHashes.isNotEmpty()) return storedHashes
        val cacheKey = computeCacheKey(hashEntity.contentHash, hashEntity.contentKey, emptyList())
            ?: return emptySet()
        val dao = noteDao
        // Storing the key means the next call for this bookId returns it from the lookup above.
        dao.replaceImportHashes(ImportHashRecord(hashEntity.sourceId, hashEntity.bookId, cacheKey))
        return setOf(cacheKey)
    }
}
