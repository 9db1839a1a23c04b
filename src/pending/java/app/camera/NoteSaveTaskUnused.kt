package app.camera

import android.content.Context
import androidx.room.util.performBlocking
import callback.CameraInitCallback
import com.lorrovik.common.model.vo.AttachImage
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.data.dao.ChapterDao
import com.lorrovik.data.dao.ChapterQuery
import com.lorrovik.data.dao.ImageDao
import com.lorrovik.data.dao.ImageUpdateQuery
import com.lorrovik.data.dao.NoteDao
import com.lorrovik.data.dao.NoteTagDao
import com.lorrovik.data.dao.NoteTagQuery
import com.lorrovik.data.dao.NoteTagUpdateQuery
import com.lorrovik.data.repository.BookAuthorSync
import com.lorrovik.data.repository.BookDatabase
import com.lorrovik.data.repository.ChapterRemoveOptions
import com.lorrovik.data.repository.ChapterRemoveResult
import com.lorrovik.web.repository.ChapterRepository
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.data.repository.PressBookSync
import com.lorrovik.data.repository.PressRepository
import com.lorrovik.data.repository.ReadTimeRepository
import com.lorrovik.data.repository.ReadTimeSync
import app.model2.ChapterEntity
import app.model2.ImageEntity
import app.model2.NoteEntity
import entity.NoteTagEntity
import java.util.concurrent.Executor
import app.chapter.ChapterTree
import tree.TreeFlattener

// Members of NoteSaveTask that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object NoteSaveTaskUnused {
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
                    androidx.compose.ui.input.pointer.SharedSnippets.addSourceChapter(entity, "<this>", entity, chapters)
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
