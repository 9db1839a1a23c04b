package app.camera

import android.content.Context
import app.book.storage.dao.DatabaseHolder
import androidx.room.util.performBlocking
import callback.CameraInitCallback
import com.lorrovik.common.model.vo.AttachImage
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.ReadStatusItem
import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.data.dao.ChapterDao
import com.lorrovik.data.dao.ChapterQuery
import com.lorrovik.data.dao.ImageDao
import com.lorrovik.data.dao.ImageUpdateQuery
import com.lorrovik.data.dao.NoteDao
import com.lorrovik.data.dao.NoteTagDao
import com.lorrovik.data.dao.NoteTagQuery
import com.lorrovik.data.dao.NoteTagUpdateQuery
import com.lorrovik.data.dao.ReadStatusDao
import com.lorrovik.data.repository.BookAuthorSync
import com.lorrovik.data.repository.BookDatabase
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.data.repository.ChapterRemoveOptions
import com.lorrovik.data.repository.ChapterRemoveResult
import com.lorrovik.web.repository.ChapterRepository
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.data.repository.PressBookSync
import com.lorrovik.data.repository.PressRepository
import com.lorrovik.data.repository.ReadTimeRepository
import com.lorrovik.data.repository.ReadTimeSync
import app.model2.BookEntity
import app.model2.ChapterEntity
import app.model2.ImageEntity
import app.model2.NoteEntity
import entity.NoteTagEntity
import app.model2.ReadStatusEntity
import app.model2.ReadStatusRecord
import java.io.Serializable
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import app.chapter.ChapterTree
import prefs.SortSettings
import tree.TreeFlattener

/**
 * One Runnable serves several unrelated jobs: action picks the job, and the other four fields take
 * a different type and meaning in each branch of run.
 */
class NoteSaveTask : Runnable {
    @JvmField
    val action: Int

    @JvmField
    val timingRecord: Any?

    @JvmField
    val startMillis: Long

    @JvmField
    val timingRecordId: Any?

    @JvmField
    val book: Any?

    constructor(
        timingRecord: DatabaseHolder?,
        startMillis: Long,
        timingRecordId: Any?,
        book: Serializable?,
        action: Int,
    ) {
        this.action = action
        this.timingRecord = timingRecord
        this.startMillis = startMillis
        this.timingRecordId = timingRecordId
        this.book = book
    }

    /**
     * The constructors store the same five fields. They differ only in parameter order and types,
     * so each call site picks one by its argument types.
     */
    constructor(
        timingRecord: Any?,
        timingRecordId: Any?,
        startMillis: Long,
        book: Any?,
        action: Int,
    ) {
        this.action = action
        this.timingRecord = timingRecord
        this.timingRecordId = timingRecordId
        this.startMillis = startMillis
        this.book = book
    }

    constructor(
        timingRecord: List<*>?,
        timingRecordId: DatabaseHolder?,
        book: String?,
        startMillis: Long,
        action: Int,
    ) {
        this.action = action
        this.timingRecord = timingRecord
        this.timingRecordId = timingRecordId
        this.book = book
        this.startMillis = startMillis
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Each branch casts the fields to the types it expects, so a task built with the wrong
        // action fails with a ClassCastException when it runs.
        when (action) {
            0 -> {
                val cameraInitTask = timingRecord as CameraInitTask
                val mExecutor = timingRecordId as Executor
                val callback = book as CameraInitCallback?
                val context: Context = cameraInitTask.context
                // The camera step is posted to the same executor rather than run on this thread.
                // The callback may be null.
                mExecutor.execute(
                    CameraInitStep(
                        0,
                        startMillis,
                        cameraInitTask,
                        context,
                        mExecutor,
                        callback
                    )
                )
            }

            1 -> {
                val bookList = timingRecord as List<*>?
                val database = timingRecordId as BookDatabase?
                BookAuthorSync.updateBookAuthorList(bookList, database, book as String?, startMillis)
            }

            2 -> {
                val book = timingRecord as Book
                val settings = timingRecordId as BookRepository
                val bookId = this.book as Ref.LongRef
                val bookEntity: BookEntity =
                    android.support.v4.media.session.AppUtils.toBookEntity(book)
                // In sort mode 0 a new book goes in front of every book, and in any other mode
                // after every book. With a minimum of 3 it gets 2, and with a maximum of 7 it gets
                // 8.
                if ((settings.settings as SortSettings).sortMode() == 0) {
                    bookEntity.position = settings.getMinCount(startMillis) - 1
                } else {
                    bookEntity.position = settings.getMaxCount(startMillis) + 1
                }
                // The inserted id is written back through the LongRef so the caller can read it
                // after run returns.
                bookId.element = settings.bookDao.insertBook(bookEntity)
                settings.getRecordDao().insertMaybe(bookId.element)
                val record =
                    ReadStatusRecord(startMillis, bookId.element)
                record.updatedTime = System.currentTimeMillis()
                settings.getRecordDao().saveRecord(record)
                val statusDao: ReadStatusDao = settings.statDao
                val item = ReadStatusItem()
                item.bookId = bookId.element
                item.statusId = book.readStatusId
                item.changedDate = book.readStatusChangedDate
                val statusEntity = ReadStatusEntity()
                statusEntity.id = item.id
                statusEntity.bookId = item.bookId
                statusEntity.statusId = item.statusId
                statusEntity.changedDate = item.changedDate
                // an existing status keeps its creation time
                if (statusEntity.id != 0L) {
                    statusEntity.createdTime = item.createdDateTime
                    statusEntity.updatedTime = System.currentTimeMillis()
                } else {
                    statusEntity.createdTime = System.currentTimeMillis()
                }
                statusEntity.deleted = item.isDeleted
                statusDao.saveStatus(statusEntity)
                settings.recordReadDate(bookId.element)
            }

            3 -> {
                val repository = timingRecord as ChapterRepository
                val objectRef = timingRecordId as Ref.ObjectRef<ChapterRemoveResult>
                val options = book as ChapterRemoveOptions?
                val chapterDao: ChapterDao = repository.chapterDao
                // Here startMillis is a chapter id. The cast fails if no chapter matches it.
                val chapter = performBlocking(
                    chapterDao.db,
                    true,
                    false,
                    ChapterQuery(startMillis, 11)
                ) as ChapterEntity
                val entities = chapterDao.getChaptersByBookId(chapter.bookId) as Iterable<*>
                // Sized to the source when its count is known, otherwise a default capacity of 10.
                val chapters = ArrayList<Any?>(if (entities is Collection<*>) entities.size else 10)
                // adds each entity, converted, to chapters
                for (entity in entities as Iterable<ChapterEntity>) {
                    androidx.compose.ui.input.pointer.Wwwwww_2.Wwwwwwwww(entity, "<this>", entity, chapters)
                }
                val affectedIds = TreeFlattener.orderedFlatten(
                    chapters,
                    ChapterTree.getSubtreeIdsOf(startMillis) as Collection<*>,
                    false,
                ).toList()
                // When nothing is affected, nothing is touched and the result reports zero counts.
                if (affectedIds.isNotEmpty()) {
                    val bookId = chapter.bookId
                    // Orders are updated for the affected ids before those chapters are removed.
                    repository.updateChapterOrders(affectedIds.toSet(), bookId)
                    objectRef.element = repository.removeChapters(affectedIds, options)
                } else {
                    objectRef.element =
                        ChapterRemoveResult(0, 0)
                }
            }

            4 -> {
                val noteRepository = timingRecord as NoteRepository
                val remoteNote = timingRecordId as NoteEntity
                val note = book as Note
                val noteDao: NoteDao = noteRepository.getNoteDao()
                // In this branch startMillis is the id of the note being saved.
                val noteId = startMillis
                val existing = noteDao.queryNoteById(noteId)
                // A note stored under a different book is moved, not just updated.
                if (existing != null) {
                    if (existing.bookId == remoteNote.bookId) {
                        noteRepository.getDatabase().updateNote(existing)
                    } else {
                        noteRepository.getDatabase().moveNote(existing, remoteNote.bookId)
                    }
                }
                val bookEntity = noteRepository.getBookDao().queryBookById(remoteNote.bookId)
                if (bookEntity != null) {
                    val position = remoteNote.position
                    // A blank position leaves the book unchanged. Once it is not blank, the book
                    // is written even if its progress type differs.
                    if (position.isNotBlank()) {
                        val progressType = bookEntity.progressType
                        if (progressType == remoteNote.positionType) {
                            bookEntity.readProgressType = progressType
                            // A position that does not parse counts as 0.0, which never lowers the
                            // stored progress.
                            val value = remoteNote.position.toDoubleOrNull() ?: 0.0
                            val readProgress = bookEntity.readProgress
                            // Progress only moves forward. With 120 stored, a note at 95 keeps 120
                            // and a note at 150 sets 150.
                            bookEntity.readProgress =
                                if (value < readProgress) {
                                    readProgress
                                } else value
                        }
                        noteRepository.getBookDao().update(bookEntity)
                    }
                }
                noteRepository.getNoteDao().saveNote(remoteNote)
                val readDao: NoteTagDao = noteRepository.getReadDao()
                val recordList = performBlocking(
                    readDao.db,
                    true,
                    false,
                    NoteTagQuery(note.id, 28)
                ) as List<NoteTagEntity>
                // updates the links whose tag is no longer on the note
                for (record in recordList) {
                    val tag = note.tags.find {
                        it.id == record.tagId
                    }
                    if (tag == null) {
                        val tagDao = noteRepository.getReadDao()
                        val recordId = record.id
                        val now = System.currentTimeMillis()
                        performBlocking(tagDao.db, false, true, NoteTagUpdateQuery(20, now, recordId))
                    }
                }
                // Links are read again after the first pass, and a new link is inserted only for a
                // tag with no record in that list.
                val currentDao = noteRepository.getReadDao()
                val records = performBlocking(
                    currentDao.db,
                    true,
                    false,
                    NoteTagQuery(note.id, 28)
                ) as List<NoteTagEntity>
                // links the tags that are new to the note
                for (tag in note.tags) {
                    val recordl =
                        records.find { it.tagId == tag.id }
                    if (recordl == null) {
                        val insertDao = noteRepository.getReadDao()
                        val record = NoteTagEntity(
                            tag.id,
                            noteId
                        )
                        record.createdDate = System.currentTimeMillis()
                        insertDao.insertRecord(record)
                    }
                }
                val imageDao: ImageDao = noteRepository.getImagesDao()
                val id = note.id
                val now = System.currentTimeMillis()
                // Every image row of the note is first updated with the current time, and then
                // each attached image is inserted as a new row.
                performBlocking(imageDao.db, false, true, ImageUpdateQuery(0, now, id))
                for (image: AttachImage in note.attachImages) {
                    // This sets noteId on the caller's AttachImage objects as well as on the new
                    // rows.
                    image.noteId = noteId
                    val imageEntity = ImageEntity()
                    imageEntity.imageUrl = image.imageUrl
                    imageEntity.noteId = image.noteId
                    imageEntity.createdDate = System.currentTimeMillis()
                    noteRepository.getImagesDao().insert(imageEntity)
                }
            }

            5 -> PressBookSync.requireBooksForPress(
                timingRecord as List<*>?,
                timingRecordId as PressRepository?,
                book as String?,
                startMillis,
            )

            else -> {
                // Any action other than 0 through 5 is handled as a read-time record save.
                val repository = timingRecord as ReadTimeRepository
                val record = timingRecordId as ReadTimeRecord
                val recordId = book as Ref.ObjectRef<Long>
                ReadTimeSync.saveReadTimeRecord(repository, record, startMillis, recordId)
            }
        }
    }
}
