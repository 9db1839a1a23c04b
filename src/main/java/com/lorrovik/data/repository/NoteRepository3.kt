package com.lorrovik.data.repository

import android.app.Application
import com.lorrovik.App
import app.book.storage.dao.DatabaseHolder
import app.bookmark.link.BookmarkLinks
import app.chapter.ChapterTree
import app.mapper3.NoteMapper
import app.model2.NoteEntity
import com.lorrovik.data.db.NoteDatabase
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.NoteWithChapterPinned
import com.lorrovik.common.model.vo.RecordFilterConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Note reads for the note screen and the random-note widget, over the note table.
 */
class NoteRepository3(app: Application = App.instance) : DatabaseHolder(app) {

    private val noteDao2 = NoteDao2(database as NoteDatabase)

    fun getNoteDao2(): NoteDao2 = noteDao2

    /** The same note reads under the name the widget's id query uses. */
    val noteDao: NoteDao2 get() = noteDao2

    /** The note widget's picks, on the IO dispatcher: a random note matching [widgetConfig]. */
    suspend fun loadRandomNote(widgetConfig: RecordFilterConfig): Note? =
        withContext(Dispatchers.IO, RandomNoteForWidgetLoader(widgetConfig, this))

    /** The ids of the notes matching [widgetConfig], in the widget's order. */
    suspend fun loadNoteIds(widgetConfig: RecordFilterConfig): List<Long> =
        withContext(Dispatchers.IO, WidgetNoteIdsQuery(widgetConfig, this))

    /** One note by id, or null. */
    suspend fun loadNoteById(noteId: Long): Note? = withContext(Dispatchers.IO, LoadNoteCoroutine(this, noteId))

    /**
     * The note review's notes, newest first: those of [bookIds] with [tagIds] (any of them when
     * [isOr], else all; no ids means no limit), from [offset], at most [limit].
     */
    suspend fun getReviewNotes(isOr: Boolean, tagIds: List<Long>, bookIds: List<Long>, offset: Int, limit: Int): List<Note> {
        val ids = withContext(Dispatchers.IO) { reviewNoteIds(isOr, tagIds, bookIds) }
        return ids.drop(offset).take(limit).mapNotNull { loadNoteById(it) }
    }

    /** [limit] notes of the same choice in random order, leaving out [excludedIds]. */
    suspend fun getRandomReviewNotes(isOr: Boolean, tagIds: List<Long>, bookIds: List<Long>, excludedIds: List<Long>, limit: Int): List<Note> {
        val ids = withContext(Dispatchers.IO) { reviewNoteIds(isOr, tagIds, bookIds) } - excludedIds.toSet()
        return ids.shuffled().take(limit).mapNotNull { loadNoteById(it) }
    }

    /**
     * The book's live notes for the exporters, each paired with its chapter: notes of no chapter (or of a chapter
     * that is gone) first, then each chapter that holds notes as a header row (type 1) in catalog order, followed
     * by its notes (type 2). Blocking; read through the note and chapter DAOs.
     */
    fun queryNotesAndChapters(bookId: Long): List<NoteWithChapterPinned> {
        val noteDatabase = database as NoteDatabase
        val chapters = ChapterTree.buildTree(
            ChapterTree.buildChapterTree(noteDatabase.chapterDao().getChapterVosByBookId(bookId).map { it.toChapter() })
        )
        val entities = noteDatabase.noteQueryDao().listNotesOfBook(bookId)
        val chapterIdByNote = entities.associate { it.id to it.chapterId }
        val notesByChapter = NoteMapper.toNoteList(entities).groupBy { chapterIdByNote[it.id] ?: 0L }
        val chapterIds = chapters.map { it.id }.toSet()
        val result = ArrayList<NoteWithChapterPinned>()
        notesByChapter.filterKeys { it !in chapterIds }.values.flatten().forEach { note ->
            result.add(NoteWithChapterPinned(NoteWithChapterPinned.TYPE_DATA, note.chapter, note))
        }
        chapters.forEach { chapter ->
            val notes = notesByChapter[chapter.id] ?: return@forEach
            result.add(NoteWithChapterPinned(NoteWithChapterPinned.TYPE_HEADER, chapter))
            notes.forEach { note ->
                note.chapter = chapter
                result.add(NoteWithChapterPinned(NoteWithChapterPinned.TYPE_DATA, chapter, note))
            }
        }
        return result
    }

    /**
     * The WeRead link of the note [noteId] (the best-bookmark link that opens WeRead at its range, for the user
     * [vid]), as WeReadHelper.hasWeReadRange builds it: null when the note is gone or deleted, its chapter does not
     * come from WeRead (source type 1), or its book id, chapter uid or range does not validate.
     */
    suspend fun fetchWeReadRefreshUrl(noteId: Long, vid: String?): String? = withContext(Dispatchers.IO) {
        val noteDatabase = database as NoteDatabase
        val note = noteDao2.queryById(noteId)?.takeIf { it.isDeleted == 0 } ?: return@withContext null
        val chapter = noteDatabase.chapterDao().getChapterById(note.chapterId)
            ?.takeIf { it.sourceType == 1 } ?: return@withContext null
        val book = BookRepository(app as Application).loadById(note.bookId).blockingGet()
            ?.takeIf { it.isDeleted == 0 } ?: return@withContext null
        BookmarkLinks.buildBestBookmarkUrl(book.weReadBookId, chapter.sourceUid, note.wereadRange, vid)
    }

    /** The same list under the name the book-export binder reads it by. */
    fun loadNotesAndChapters(bookId: Long): List<NoteWithChapterPinned> = queryNotesAndChapters(bookId)

    private fun reviewNoteIds(isOr: Boolean, tagIds: List<Long>, bookIds: List<Long>): List<Long> = when {
        tagIds.isEmpty() && bookIds.isEmpty() -> noteDao2.getAllNoteIdsForWidget2()
        tagIds.isEmpty() -> noteDao2.getNoteIdsByBookIdsOrdered2(bookIds)
        bookIds.isEmpty() ->
            if (isOr) noteDao2.getNoteIdsByTagsOrdered2(tagIds) else noteDao2.getNoteIdsByTagsBelongsOrdered2(tagIds, tagIds.size)
        isOr -> noteDao2.getNoteIdsByBookIdsAndTagsOrdered2(bookIds, tagIds)
        else -> noteDao2.getNoteIdsByBookIdsAndTagsBelongsOrdered2(bookIds, tagIds, tagIds.size)
    }

    /**
     * Single-note lookups and the widget's random picks. Only live notes and tag links
     * (is_deleted = 0) count; a random pick is one note id, or null when no note matches.
     */
    class NoteDao2(private val database: NoteDatabase) {

        fun queryById(noteId: Long): NoteEntity? = database.noteQueryDao().findNoteById(noteId)

        fun findNoteEntityById(noteId: Long): NoteEntity? = queryById(noteId)

        fun getRandomNoteIdWithoutCondition(): Long? =
            randomId("SELECT id FROM note WHERE is_deleted = 0", emptyList())

        /** A note of one of the books. */
        fun getRandomNoteIdWithoutTag(bookIds: List<Long>): Long? =
            randomId("SELECT id FROM note WHERE is_deleted = 0 AND book_id IN (${marks(bookIds)})", bookIds)

        /** A note with at least one of the tags. */
        fun getRandomNoteIdOfOrType(tagIds: List<Long>): Long? =
            randomId("$TAGGED WHERE n.is_deleted = 0 AND tn.tag_id IN (${marks(tagIds)}) GROUP BY n.id", tagIds)

        /** A note with all of the tags: labelCount is the number of tags asked for. */
        fun getRandomNoteIdOfAndType(tagIds: List<Long>, labelCount: Int): Long? =
            randomId(
                "$TAGGED WHERE n.is_deleted = 0 AND tn.tag_id IN (${marks(tagIds)}) " +
                    "GROUP BY n.id HAVING COUNT(DISTINCT tn.tag_id) = ?",
                tagIds + labelCount,
            )

        /** A note of one of the books with at least one of the tags. */
        fun getRandomNoteIdOfBookAndTagOr(tagIds: List<Long>, bookIds: List<Long>): Long? =
            randomId(
                "$TAGGED WHERE n.is_deleted = 0 AND tn.tag_id IN (${marks(tagIds)}) " +
                    "AND n.book_id IN (${marks(bookIds)}) GROUP BY n.id",
                tagIds + bookIds,
            )

        /** A note of one of the books with all of the tags. */
        fun getRandomNoteIdOfBookAndTagAnd(tagIds: List<Long>, labelCount: Int, bookIds: List<Long>): Long? =
            randomId(
                "$TAGGED WHERE n.is_deleted = 0 AND tn.tag_id IN (${marks(tagIds)}) " +
                    "AND n.book_id IN (${marks(bookIds)}) GROUP BY n.id HAVING COUNT(DISTINCT tn.tag_id) = ?",
                tagIds + bookIds + labelCount,
            )

        /** The widget's note ids, newest note first: every note. */
        fun getAllNoteIdsForWidget2(): List<Long> = ids("SELECT id FROM note n WHERE is_deleted = 0", emptyList())

        /** Notes with at least one of the tags. */
        fun getNoteIdsByTagsOrdered2(tagIds: List<Long>): List<Long> =
            ids("$TAGGED WHERE n.is_deleted = 0 AND tn.tag_id IN (${marks(tagIds)}) GROUP BY n.id", tagIds)

        /** Notes with all of the tags (labelCount of them). */
        fun getNoteIdsByTagsBelongsOrdered2(tagIds: List<Long>, labelCount: Int): List<Long> =
            ids(
                "$TAGGED WHERE n.is_deleted = 0 AND tn.tag_id IN (${marks(tagIds)}) " +
                    "GROUP BY n.id HAVING COUNT(DISTINCT tn.tag_id) = ?",
                tagIds + labelCount,
            )

        /** Notes of one of the books. */
        fun getNoteIdsByBookIdsOrdered2(bookIds: List<Long>): List<Long> =
            ids("SELECT id FROM note n WHERE is_deleted = 0 AND book_id IN (${marks(bookIds)})", bookIds)

        /** Notes of one of the books with at least one of the tags. */
        fun getNoteIdsByBookIdsAndTagsOrdered2(bookIds: List<Long>, tagIds: List<Long>): List<Long> =
            ids(
                "$TAGGED WHERE n.is_deleted = 0 AND tn.tag_id IN (${marks(tagIds)}) " +
                    "AND n.book_id IN (${marks(bookIds)}) GROUP BY n.id",
                tagIds + bookIds,
            )

        /** Notes of one of the books with all of the tags (labelCount of them). */
        fun getNoteIdsByBookIdsAndTagsBelongsOrdered2(bookIds: List<Long>, tagIds: List<Long>, labelCount: Int): List<Long> =
            ids(
                "$TAGGED WHERE n.is_deleted = 0 AND tn.tag_id IN (${marks(tagIds)}) " +
                    "AND n.book_id IN (${marks(bookIds)}) GROUP BY n.id HAVING COUNT(DISTINCT tn.tag_id) = ?",
                tagIds + bookIds + labelCount,
            )

        private fun ids(sql: String, args: List<Any>): List<Long> {
            val result = ArrayList<Long>()
            database.openHelper.readableDatabase
                .query("$sql ORDER BY n.created_date DESC, n.id DESC", args.toTypedArray())
                .use { cursor -> while (cursor.moveToNext()) result.add(cursor.getLong(0)) }
            return result
        }

        private fun marks(ids: List<Long>): String = ids.joinToString(",") { "?" }

        private fun randomId(sql: String, args: List<Any>): Long? {
            database.openHelper.readableDatabase
                .query("$sql ORDER BY RANDOM() LIMIT 1", args.toTypedArray())
                .use { cursor -> return if (cursor.moveToFirst()) cursor.getLong(0) else null }
        }

        private companion object {
            const val TAGGED = "SELECT n.id FROM note n JOIN tag_note tn ON tn.note_id = n.id AND tn.is_deleted = 0"
        }
    }
}
