package com.lorrovik.web.repository

import pelrebex.WebGroupBookRefRepository
import pelrebex.clearChapterIdentity
import pelrebex.markChaptersDeleted
import pelrebex.queryChapterNoteCounts
import pelrebex.queryChaptersByIds
import pelrebex.queryChildChapterIds
import com.lorrovik.data.repository.ChapterIdentityUpdates
import com.lorrovik.data.repository.CatalogChapter
import com.lorrovik.data.repository.CatalogClearPreview
import com.lorrovik.data.repository.NoteMoveRestoreItem
import provider.DatabaseProvider
import android.app.Application
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.book.storage.dao.DatabaseHolder
import app.chapter.ChapterTree
import app.model2.ChapterEntity
import com.lorrovik.App
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.ChapterItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrovik.data.dao.ChapterDao
import com.lorrovik.data.dao.readChapterRows
import com.lorrovik.data.dao.readBookRows
import com.lorrovik.data.repository.StarredChapterGroup
import app.model2.BookEntity
import yb.BookMapper
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.Completable
import kotlinx.coroutines.rx2.rxSingle
import androidx.room.withTransaction
import com.lorrovik.data.repository.ChapterDeleteAction
import com.lorrovik.data.repository.ChapterDeletionResult
import io.reactivex.schedulers.Schedulers
import app.network2.AppUtils
import com.lorrovik.data.repository.AfterChapter
import com.lorrovik.data.repository.ChapterMoveDestination
import com.lorrovik.data.repository.ChapterMoveRestoreItem
import com.lorrovik.data.repository.ChapterOrganizationChange
import com.lorrovik.data.repository.ChapterTarget
import com.lorrovik.data.repository.ChapterTreeDraftChange

class ChapterRepository(app: Application = App.instance) : DatabaseHolder(app) {
    /** The chapter DAO of the note database. */
    val chapterDao: ChapterDao get() = database.chapterDao()

    /** The book's live chapters as a tree: the roots, each holding its children in chapter order. */
    suspend fun loadChapterTree(bookId: Long): List<Chapter> =
        ChapterTree.buildChapterTree(queryBookChapters(bookId).map { it.toChapter() })

    /** The book's chapter tree with each chapter's own live note count and the count of its whole subtree. */
    suspend fun queryChapterNotes(bookId: Long): List<Chapter> {
        val roots = loadChapterTree(bookId)
        ChapterTree.assignNoteCounts(roots, queryNoteCounts(bookId))
        return roots
    }

    /** Stars or unstars the chapter and hands back the chapter as it is stored afterwards. */
    suspend fun updateChapterState(chapterId: Long, isStarred: Boolean): Chapter {
        performSuspending(database, false, true) { connection: SQLiteConnection ->
            val stmt = connection.prepare("UPDATE chapter SET is_starred = ?, updated_date = ? WHERE id = ?")
            try {
                stmt.bindLong(1, if (isStarred) 1L else 0L)
                stmt.bindLong(2, System.currentTimeMillis())
                stmt.bindLong(3, chapterId)
                stmt.step()
            } finally {
                stmt.close()
            }
            getTotalChangedRows(connection)
        }
        val entity = performSuspending(database, true, false) { connection: SQLiteConnection ->
            val stmt = connection.prepare("SELECT * FROM chapter WHERE id = ? AND is_deleted = 0")
            try {
                stmt.bindLong(1, chapterId)
                readChapterRows(stmt).firstOrNull()
            } finally {
                stmt.close()
            }
        } ?: throw NoSuchElementException("chapter $chapterId")
        return entity.toChapter()
    }

    /** The live chapter with that id; empty when there is none. */
    fun loadById(chapterId: Long): Maybe<Chapter> =
        Maybe.fromCallable { chapterDao.getChapterById(chapterId)?.toChapter() }

    /** The live chapter with that id, under the name the note editor reads it by; empty when there is none. */
    fun getChapterById(chapterId: Long): Maybe<Chapter> = loadById(chapterId)

    /**
     * The book's chapter rows as list items, in the rows' order: a top-level chapter with sub-chapters becomes a
     * ChapterItem that holds them as its sub-items; every other chapter of the book stands as itself.
     */
    fun buildChapterItems(bookId: Long, chapters: List<ChapterEntity>): List<MultiItemEntity> {
        val bookChapters = chapters.filter { it.bookId == bookId }.map { it.toChapter() }
        val childrenByParent = bookChapters.groupBy { it.parentChapterId }
        return bookChapters.map { chapter ->
            val subChapters = childrenByParent[chapter.id]
            if (chapter.parentChapterId == 0L && !subChapters.isNullOrEmpty()) {
                ChapterItem(chapter).apply { subItems = subChapters.toMutableList() }
            } else {
                chapter
            }
        }
    }

    /** The book's default chapter: the chapter row with id 0, which stands for "no chapter", in that book. */
    fun getDefaultChapter(bookId: Long): Single<Chapter> = Single.fromCallable {
        val chapter = chapterDao.getChapterById(0L)?.toChapter() ?: Chapter()
        chapter.bookId = bookId
        chapter
    }

    /** The chapter a new note of the book starts in: the book's default chapter. */
    fun loadByBookId(bookId: Long): Single<Chapter> = getDefaultChapter(bookId)

    /**
     * Writes the parent and the order (1 for the first) of each sibling as they stand in the list. Runs blocking,
     * inside the caller's transaction.
     */
    fun updateChapterPositions(parentId: Long, siblings: List<Chapter>) {
        val now = System.currentTimeMillis()
        performBlocking(database, false, true) { connection: SQLiteConnection ->
            val stmt = connection.prepare("UPDATE chapter SET parent_id = ?, chapter_order = ?, updated_date = ? WHERE id = ?")
            try {
                siblings.forEachIndexed { index, chapter ->
                    stmt.bindLong(1, parentId)
                    stmt.bindLong(2, index + 1L)
                    stmt.bindLong(3, now)
                    stmt.bindLong(4, chapter.id)
                    stmt.step()
                    stmt.reset()
                }
            } finally {
                stmt.close()
            }
        }
    }

    /**
     * Rebuilds the book's chapter tree from the stored parents and orders and writes each chapter's level and path
     * (its titles from the top, as the move out writes them: WebChapterImporter.findExisting). Runs blocking, inside
     * the caller's transaction.
     */
    fun refreshChapterPaths(bookId: Long) {
        val chapters = performBlocking(database, true, false) { connection: SQLiteConnection ->
            val stmt = connection.prepare("SELECT * FROM chapter WHERE book_id = ? AND id != 0 AND is_deleted = 0")
            try {
                stmt.bindLong(1, bookId)
                readChapterRows(stmt)
            } finally {
                stmt.close()
            }
        }.map { it.toChapter() }
        val flat = ChapterTree.buildTree(ChapterTree.buildChapterTree(chapters))
        performBlocking(database, false, true) { connection: SQLiteConnection ->
            val stmt = connection.prepare("UPDATE chapter SET chapter_level = ?, source_path = ? WHERE id = ?")
            try {
                flat.forEach { chapter ->
                    stmt.bindLong(1, chapter.level.toLong())
                    stmt.bindText(2, chapter.pathTitles.joinToString(" / "))
                    stmt.bindLong(3, chapter.id)
                    stmt.step()
                    stmt.reset()
                }
            } finally {
                stmt.close()
            }
        }
    }

    /**
     * The starred live chapters, one group per live book that holds any: the chapters with their own live note
     * counts, how many there are, their notes in all and the latest time one of them changed.
     */
    suspend fun getStarredChapterGroups(): List<StarredChapterGroup> {
        val starred = performSuspending(database, true, false) { connection: SQLiteConnection ->
            val stmt = connection.prepare(
                "SELECT * FROM chapter WHERE is_starred = ? AND id != 0 AND is_deleted = 0 ORDER BY book_id ASC, parent_id ASC, chapter_order ASC"
            )
            try {
                stmt.bindLong(1, 1L)
                readChapterRows(stmt)
            } finally {
                stmt.close()
            }
        }
        return starred.groupBy { it.bookId }.mapNotNull { (bookId, rows) ->
            val book = queryLiveBook(bookId) ?: return@mapNotNull null
            val counts = queryNoteCounts(bookId)
            val chapters = rows.map { row ->
                row.toChapter().also { it.directNoteCount = counts[row.id] ?: 0 }
                    .also { it.updatedDateTime = row.updatedDate }
            }
            StarredChapterGroup(
                book = BookMapper.toDomain(book),
                chapters = chapters,
                chapterCount = chapters.size,
                noteCount = chapters.sumOf { it.directNoteCount },
                latestUpdatedDateTime = rows.maxOf { it.updatedDate },
            )
        }
    }

    /** The live book row with that id, or null. */
    private suspend fun queryLiveBook(bookId: Long): BookEntity? =
        performSuspending(database, true, false) { connection: SQLiteConnection ->
            val stmt = connection.prepare("SELECT * FROM book WHERE id = ? AND is_deleted = 0")
            try {
                stmt.bindLong(1, bookId)
                readBookRows(stmt).firstOrNull()
            } finally {
                stmt.close()
            }
        }

    /**
     * What clearing the book's catalog touches (ChapterOrderTask, in its transaction): the book's live
     * chapters in catalog order, and its live notes that sit in a chapter, each with that chapter.
     */
    fun getChapterWithNotes(bookId: Long): CatalogClearPreview =
        performBlocking(database, true, false) { connection: SQLiteConnection ->
            val chapters = ArrayList<CatalogChapter>()
            val chapterStmt = connection.prepare(
                "SELECT id FROM chapter WHERE book_id = ? AND id != 0 AND is_deleted = 0 ORDER BY parent_id ASC, chapter_order ASC"
            )
            try {
                chapterStmt.bindLong(1, bookId)
                while (chapterStmt.step()) chapters += CatalogChapter(chapterStmt.getLong(0))
            } finally {
                chapterStmt.close()
            }
            val notes = ArrayList<NoteMoveRestoreItem>()
            val noteStmt = connection.prepare(
                "SELECT id, chapter_id FROM note WHERE book_id = ? AND chapter_id != 0 AND is_deleted = 0 ORDER BY id ASC"
            )
            try {
                noteStmt.bindLong(1, bookId)
                while (noteStmt.step()) notes += NoteMoveRestoreItem(noteStmt.getLong(0), noteStmt.getLong(1))
            } finally {
                noteStmt.close()
            }
            CatalogClearPreview(bookId, chapters, notes)
        }

    /** Marks every chapter of the book deleted, with the same update time (the book's catalog is cleared). */
    suspend fun deleteNoteById(bookId: Long) {
        markChaptersDeleted(System.currentTimeMillis(), queryBookChapters(bookId).map { it.id })
    }

    private suspend fun queryBookChapters(bookId: Long): List<ChapterEntity> =
        performSuspending(database, true, false) { connection: SQLiteConnection ->
            val stmt = connection.prepare(
                "SELECT * FROM chapter WHERE book_id = ? AND id != 0 AND is_deleted = 0 ORDER BY parent_id ASC, chapter_order ASC"
            )
            try {
                stmt.bindLong(1, bookId)
                readChapterRows(stmt)
            } finally {
                stmt.close()
            }
        }

    /** Live notes per chapter of the book; a chapter without notes has no entry. */
    private suspend fun queryNoteCounts(bookId: Long): Map<Long, Int> =
        performSuspending(database, true, false) { connection: SQLiteConnection ->
            val stmt = connection.prepare(
                "SELECT chapter_id, COUNT(*) FROM note WHERE book_id = ? AND is_deleted = 0 GROUP BY chapter_id"
            )
            try {
                stmt.bindLong(1, bookId)
                val counts = HashMap<Long, Int>()
                while (stmt.step()) counts[stmt.getLong(0)] = stmt.getLong(1).toInt()
                counts
            } finally {
                stmt.close()
            }
        }

    // ---- the chapter organizer's writes (each in one transaction, then the levels and paths are rebuilt) ----

    /** Writes the organizer's child orders (parent and order of each listed child) for one move. */
    fun insertOrUpdateChapterOrganizationUseCase(change: ChapterOrganizationChange): Completable =
        Completable.fromAction {
            database.runInTransaction {
                change.orderedChildIdsByParentId.forEach { (parentId, childIds) ->
                    updateChapterPositions(parentId, childIds.map { id -> Chapter().apply { this.id = id } })
                }
                refreshChapterPaths(change.bookId)
            }
        }

    /**
     * Makes the book's stored tree the draft's tree: every kept chapter gets its parent and order,
     * the book's other live chapters are deleted; the notes of a deleted chapter in a subtree of
     * [ChapterTreeDraftChange.deleteNoteChapterIds] are deleted with it, the others lose their chapter.
     */
    fun applyChapterTreeDraft(change: ChapterTreeDraftChange): Completable =
        Completable.fromAction {
            database.runInTransaction {
                val stored = chapterDao.getChapterVosByBookId(change.bookId)
                val keptIds = HashSet<Long>()
                fun writeLevel(parentId: Long, chapters: List<Chapter>) {
                    updateChapterPositions(parentId, chapters)
                    chapters.forEach { chapter ->
                        keptIds += chapter.id
                        writeLevel(chapter.id, chapter.subChapterList)
                    }
                }
                writeLevel(0L, change.materializedRoots)
                val parentOf = stored.associate { it.id to it.parentId }
                fun deletesNotes(id: Long): Boolean {
                    var current: Long? = id
                    while (current != null && current != 0L) {
                        if (current in change.deleteNoteChapterIds) return true
                        current = parentOf[current]
                    }
                    return false
                }
                val removedIds = stored.map { it.id }.filter { it !in keptIds }
                val now = System.currentTimeMillis()
                performBlocking(database, false, true) { connection: SQLiteConnection ->
                    val deleteChapter = connection.prepare("UPDATE chapter SET is_deleted = 1, updated_date = ? WHERE id = ?")
                    val deleteNotes = connection.prepare("UPDATE note SET is_deleted = 1, updated_date = ? WHERE chapter_id = ? AND is_deleted = 0")
                    val detachNotes = connection.prepare("UPDATE note SET chapter_id = 0, updated_date = ? WHERE chapter_id = ? AND is_deleted = 0")
                    try {
                        removedIds.forEach { id ->
                            val noteStmt = if (deletesNotes(id)) deleteNotes else detachNotes
                            noteStmt.bindLong(1, now)
                            noteStmt.bindLong(2, id)
                            noteStmt.step()
                            noteStmt.reset()
                            deleteChapter.bindLong(1, now)
                            deleteChapter.bindLong(2, id)
                            deleteChapter.step()
                            deleteChapter.reset()
                        }
                    } finally {
                        deleteChapter.close()
                        deleteNotes.close()
                        detachNotes.close()
                    }
                }
                refreshChapterPaths(change.bookId)
            }
        }

    /**
     * Moves the chapters under the destination's parent, first, last or after the anchor chapter (last
     * when the anchor is not among the children); the parents they leave keep their other children in order.
     */
    fun moveChapters(chapters: List<Chapter>, destination: ChapterMoveDestination): Completable =
        Completable.fromAction {
            database.runInTransaction {
                val movedIds = chapters.map { it.id }.toSet()
                val stored = chapterDao.getChapterVosByBookId(destination.bookId)
                fun childrenOf(parentId: Long) = stored
                    .filter { it.parentId == parentId && it.id !in movedIds }
                    .sortedBy { it.chapterOrder }
                    .map { it.toChapter() }
                chapters.map { it.parentChapterId }.distinct()
                    .filter { it != destination.targetParentId }
                    .forEach { oldParentId -> updateChapterPositions(oldParentId, childrenOf(oldParentId)) }
                val siblings = childrenOf(destination.targetParentId).toMutableList()
                val placement = destination.placement
                val index = when {
                    placement === ChapterTarget.FIRST -> 0
                    placement is AfterChapter ->
                        siblings.indexOfFirst { it.id == placement.anchorChapterId }.let { if (it < 0) siblings.size else it + 1 }
                    else -> siblings.size
                }
                siblings.addAll(index, chapters)
                updateChapterPositions(destination.targetParentId, siblings)
                refreshChapterPaths(destination.bookId)
            }
        }

    /** Puts each chapter back under its recorded parent at its recorded order (an undone move). */
    fun restoreChapters(items: List<ChapterMoveRestoreItem>, placement: ChapterTarget): Completable =
        Completable.fromAction {
            database.runInTransaction {
                val now = System.currentTimeMillis()
                performBlocking(database, false, true) { connection: SQLiteConnection ->
                    val stmt = connection.prepare("UPDATE chapter SET parent_id = ?, chapter_order = ?, updated_date = ? WHERE id = ?")
                    try {
                        items.forEach { item ->
                            stmt.bindLong(1, item.parentChapterId)
                            stmt.bindLong(2, item.order.toLong())
                            stmt.bindLong(3, now)
                            stmt.bindLong(4, item.chapterId)
                            stmt.step()
                            stmt.reset()
                        }
                    } finally {
                        stmt.close()
                    }
                }
                items.map { it.bookId }.distinct().forEach { refreshChapterPaths(it) }
            }
        }

    /** Inserts the new chapter through the chapter DAO's insert and gives its id. */
    fun addChapter(chapter: Chapter): Single<Long> =
        Single.fromCallable {
            val now = System.currentTimeMillis()
            val entity = ChapterEntity().apply {
                bookId = chapter.bookId
                parentId = chapter.parentChapterId
                title = chapter.title
                remark = chapter.remark
                chapterOrder = chapter.order.toLong()
                isImport = if (chapter.isImport) 1L else 0L
                chapterLevel = chapter.level
                sourceType = chapter.sourceType
                sourceUid = chapter.sourceUid
                sourceAnchor = chapter.sourceAnchor
                sourceOrder = chapter.sourceOrder
                sourcePath = chapter.sourcePath
                isStarred = chapter.isStarred
                createdDate = now
                updatedDate = now
            }
            var newId = 0L
            database.runInTransaction {
                newId = performBlocking(database, false, true) { connection: SQLiteConnection ->
                    chapterDao.noteWriter.insertAndReturnId(connection, entity)
                }
                refreshChapterPaths(chapter.bookId)
            }
            chapter.id = newId
            newId
        }

    /**
     * The remote catalogue of the book [bookId] titled [bookTitle], as the remote chapter sync sheet lists it: that of
     * the first book of the WenQu book service's search for the title that has one, a chapter a line, each checked.
     * Empty when no book has one or the service can't be reached. The sheet asks on the main thread, so the request
     * runs on an IO thread while it waits.
     */
    fun getChapterList(bookId: Long, bookTitle: String): List<Chapter> {
        val catalog = try {
            Single.fromCallable { AppUtils.getWenquApi().fetchBookPageCall(bookTitle).execute().body()?.books.orEmpty() }
                .subscribeOn(Schedulers.io()).blockingGet()
                .firstOrNull { !it.catalog.isNullOrBlank() }?.catalog
        } catch (e: Exception) {
            null
        } ?: return emptyList()
        return catalog.lines().filter { it.isNotBlank() }.map { line ->
            Chapter().apply {
                this.bookId = bookId
                title = line.trim()
                isChecked = true
            }
        }
    }

    /** Saves an edited chapter's title and remark. */
    fun saveChapter(chapter: Chapter): Completable =
        Completable.fromAction {
            performBlocking(database, false, true) { connection: SQLiteConnection ->
                val stmt = connection.prepare("UPDATE chapter SET title = ?, remark = ?, updated_date = ? WHERE id = ?")
                try {
                    stmt.bindText(1, chapter.title)
                    stmt.bindText(2, chapter.remark)
                    stmt.bindLong(3, System.currentTimeMillis())
                    stmt.bindLong(4, chapter.id)
                    stmt.step()
                } finally {
                    stmt.close()
                }
            }
        }

    /**
     * Deletes the chapters [ids] with their sub-chapters: the notes in them are deleted too when [action] is Delete,
     * else they stay without a chapter. Gives how many chapters and notes the delete touched.
     */
    fun deleteChapters(ids: List<Long>, action: ChapterDeleteAction): Single<ChapterDeletionResult> = rxSingle {
        val chapterIds = withSubChapters(ids)
        val noteCount = countNotesByChapter(chapterIds).values.sum()
        val now = System.currentTimeMillis()
        DatabaseProvider.database.withTransaction {
            if (action == ChapterDeleteAction.Delete) {
                performSuspending(DatabaseProvider.database, false, true) { connection: SQLiteConnection ->
                    val stmt = connection.prepare("UPDATE note SET is_deleted = 1, updated_date = ? WHERE chapter_id = ? AND is_deleted = 0")
                    try {
                        chapterIds.forEach { id ->
                            stmt.bindLong(1, now)
                            stmt.bindLong(2, id)
                            stmt.step()
                            stmt.reset()
                        }
                    } finally {
                        stmt.close()
                    }
                }
            } else {
                NoteQueryRepository.detachNotesFromChapters(now, chapterIds)
            }
            markChaptersDeleted(now, chapterIds)
        }
        ChapterDeletionResult(chapterIds.size, noteCount)
    }

companion object {

    /** The chapters [ids] and every live chapter below them. */
    suspend fun withSubChapters(ids: List<Long>): List<Long> {
        val all = ArrayList(ids)
        var childIds = queryChildChapterIds(ids)
        while (childIds.isNotEmpty()) {
            val fresh = childIds.filterNot { it in all }
            all.addAll(fresh)
            childIds = queryChildChapterIds(fresh)
        }
        return all
    }

    /**
     * Resolved on every access, so each use reads DatabaseProvider again; throws
     * IllegalStateException until a database is set.
     */
    private val groupBookRefRepository: WebGroupBookRefRepository
        get() {
            val db = DatabaseProvider.database
                ?: throw IllegalStateException("DatabaseProvider not initialized")
            return db.webGroupBookRefRepository()
        }

    // Ids of the non-deleted chapters whose parent is one of the given ids, queried 500 ids at a time.
    suspend fun queryChildChapterIds(parentIds: List<Long>): List<Long> {
        if (parentIds.isEmpty()) return emptyList()
        return parentIds.chunked(500).flatMap { chunk ->
            val repo = groupBookRefRepository
            repo.queryChildChapterIds(chunk)
        }
    }

    // Non-deleted chapters with the given ids; duplicate ids are queried once.
    suspend fun queryChaptersByIds(ids: List<Long>) =
        if (ids.isEmpty()) {
            emptyList()
        } else {
            ids.distinct().chunked(500).flatMap { chunk ->
                val repo = groupBookRefRepository
                repo.queryChaptersByIds(chunk)
            }
        }

    // Number of non-deleted notes per chapter id.
    suspend fun countNotesByChapter(chapterIds: List<Long>): Map<Long, Int> {
        if (chapterIds.isEmpty()) return emptyMap()
        // Chunks are 500 ids, so 1200 ids run as queries of 500, 500 and 200. Ids with no returned
        // row get no map entry, and a repeated chapter id keeps its last count.
        return chapterIds.chunked(500)
            .flatMap { chunk ->
                val repo = groupBookRefRepository
                repo.queryChapterNoteCounts(chunk)
            }
            .associate { it.chapterId to it.count }
    }

    suspend fun syncChapterIdentities(bookId: Long, validChapterIds: Set<Long>) {
        val bookRefs = groupBookRefRepository.queryBookRefs(bookId)
        // Runs one clear call per update, none batched.
        ChapterIdentityUpdates.buildChapterIdentityUpdates(bookRefs, validChapterIds).forEach { update ->
            groupBookRefRepository.clearChapterIdentity(
                sourceUid = update.sourceUid,
                sourceType = update.sourceType,
                chapterId = update.chapterId
            )
        }
    }

    suspend fun markChaptersDeleted(updatedDate: Long, ids: List<Long>) {
        if (ids.isEmpty()) return
        // Every chunk is stamped with the same updatedDate.
        ids.chunked(500).forEach { chunk ->
            groupBookRefRepository.markChaptersDeleted(updatedDate, chunk)
        }
    }
}
}
