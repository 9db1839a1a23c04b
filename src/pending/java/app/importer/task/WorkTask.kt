/*
 * A Runnable that holds five untyped arguments and an integer that picks one of six bodies. Each
 * body casts its argument slots to the types it needs, so the caller must fill the slots in the
 * order that body expects. The bodies do these jobs: styling a window, inserting a book with its
 * chapters, group, tags and read status, updating a book and replacing its tag rows, running a
 * batch book-tag operation, binding an import hash to a note, and applying tag changes to notes.
 * Results go back to the caller through the Ref holders passed in the slots, which the caller
 * reads after run returns.
 */
package app.importer.task

import android.app.Application
import android.support.v4.media.session.AppUtils
import android.view.View
import app.model2.GroupBookEntity
import app.model2.NoteEntity
import app.model2.ReadProgressEntity
import app.model2.ReadStatusEntity
import app.settings.PreferenceStore
import app.ui3.BaseActivity
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Group
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.model.vo.BookReadStatusRecord
import com.lorrovik.data.repository.BatchTagOperation
import com.lorrovik.data.repository.BookTagCleanup
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.web.repository.ChapterRepository
import com.lorrovik.data.repository.NoteRepository3
import com.lorrovik.data.repository.NoteTagCleanup
import com.lorrovik.data.repository.TagNoteBatchLambda
import com.lorrovik.data.repository.TagRepository
import java.util.ArrayList
import kotlin.jvm.internal.Ref

/**
 * A slot of the wrong type is not caught here; it fails with ClassCastException only when run
 * reaches that cast.
 */
class WorkTask(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val fourthArg: Any?,
    @JvmField val fifthArg: Any?,
    @JvmField val arity: Int,
) : Runnable {
    // [arity] selects which of the bodies below this runnable carries out.
    override fun run() {
        // Values 0 to 4 each select their own body, and any other value, including a negative one,
        // runs the note-tag batch in the else branch.
        when (arity) {
            0 -> {
                val window = (fourthArg as BaseActivity).window
                // Both resolvers, one from secondArg and one from thirdArg, are evaluated against
                // the same view's resources before the styler receives them.
                val isDark = (secondArg as ReadStatusDao).themeResolver((fifthArg as View).resources)
                (firstArg as WindowStyler).applyWindowStyle(secondArg as ReadStatusDao, thirdArg as ReadStatusDao, window, fifthArg as View, isDark, (thirdArg as ReadStatusDao).themeResolver((fifthArg as View).resources))
            }
            1 -> {
                val repository = firstArg as BookRepository2
                val book = secondArg as Book
                val group = thirdArg as Group?
                val bookRef = fourthArg as Ref.LongRef
                val selectedTags = fifthArg as List<Tag>?
                if ((repository.prefs as PreferenceStore).newAddBookPosition() == 0) {
                    book.order = repository.getMinCount(group?.id ?: 0L) - 1
                } else {
                    book.order = repository.getMaxCount(group?.id ?: 0L) + 1
                }
                // The id written to bookRef is the key that every later step in this body uses,
                // and it is also what the caller reads back.
                bookRef.element = repository.getBookDao().getIdByBookId(AppUtils.toBookEntity(book))
                // Chapters are parsed from the book's catalog against the new id, so this must run
                // after the insert above.
                ChapterRepository(repository.appContext as Application).saveChapters(ChapterRepository.parseCatalog(bookRef.element, book.catalog))
                if (group != null) {
                    // Rows already stored for this book are deleted first, so the book ends up
                    // with exactly the one link inserted below.
                    repository.getChapterDao().deleteByBookId(bookRef.element)
                    GroupBookEntity(group.id, bookRef.element).apply { endTime = System.currentTimeMillis() }.let { repository.getChapterDao().insert(it) }
                }
                // A null tag list skips this step. Otherwise each tag adds one row, with the tag
                // id stored in startTime.
                selectedTags?.forEach { tag ->
                    ReadProgressEntity(0).apply {
                        bookId = bookRef.element
                        startTime = tag.id
                        updatedTime = System.currentTimeMillis()
                    }.let { repository.getTagBookDao().insert(it) }
                }
                // The record is built fresh here, so the id check below depends only on what this
                // constructor sets.
                val statusRecord = BookReadStatusRecord()
                statusRecord.bookId = bookRef.element
                statusRecord.statusId = book.readStatusId
                statusRecord.changedDate = book.readStatusChangedDate
                val readStatus = ReadStatusEntity()
                readStatus.id = statusRecord.id
                readStatus.bookId = statusRecord.bookId
                readStatus.statusId = statusRecord.statusId
                readStatus.changedDate = statusRecord.changedDate
                // A status that already has an id keeps its creation time
                if (readStatus.id != 0L) {
                    readStatus.createdTime = statusRecord.createdDateTime
                    readStatus.updatedTime = System.currentTimeMillis()
                } else {
                    readStatus.createdTime = System.currentTimeMillis()
                }
                readStatus.deleted = statusRecord.isDeleted
                repository.getReadStatusDao().save(readStatus)
                // Read records are cleared only after the status has been saved.
                repository.clearReadRecord(bookRef.element)
            }
            2 -> {
                val repository = firstArg as BookRepository2
                val updateResult = secondArg as kotlin.jvm.internal.Wwwwwwwwww_2
                val book = thirdArg as Book
                val group = fourthArg as Group?
                val selectedTags = fifthArg as ArrayList<Tag>
                val statusRecord = BookReadStatusRecord()
                statusRecord.bookId = book.id
                statusRecord.statusId = book.readStatusId
                statusRecord.changedDate = book.readStatusChangedDate
                // Here the reading status is saved before the book row itself is updated.
                repository.saveReadingStatus(statusRecord)
                // The DAO's update result is handed back through the ref slot.
                updateResult.element = repository.getBookDao().update(AppUtils.toBookEntity(book))
                BookRepository2.updateGroupSort(repository, book.id, group?.id)
                // Deleting before inserting replaces the tag set, so an empty list leaves the book
                // with no tag rows.
                repository.getTagBookDao().deleteByBookId(book.id)
                selectedTags.forEach { tag ->
                    ReadProgressEntity(0).apply {
                        startTime = tag.id
                        bookId = book.id
                        updatedTime = System.currentTimeMillis()
                    }.let { repository.getTagBookDao().insert(it) }
                }
            }
            3 -> {
                BatchTagOperation.apply(
                    message = firstArg as Ref.ObjectRef<String>,
                    repository = secondArg as BookRepository2,
                    selectedBooks = thirdArg as List<Book>,
                    allTags = fourthArg as List<Tag>,
                    mode = fifthArg as BookTagCleanup?
                )
            }
            4 -> {
                val repository = firstArg as NoteRepository3
                val note = secondArg as NoteEntity
                val bookRealContent = thirdArg as String
                val noteHash = fourthArg as Ref.ObjectRef<Long>
                val noteId = fifthArg as Ref.ObjectRef<Long>
                // A hash already recorded for this note and content short-circuits everything
                // below.
                val sourceHash = repository.getRepository().database.getNoteHashDao().getLatestParsedTextImportHash(note.id, bookRealContent)
                if (sourceHash != null) {
                    noteHash.element = sourceHash
                } else {
                    // Reuse a note with the same text if there is one, else insert this note
                    val existNote = if (note.content.isBlank() && note.idea.isBlank()) {
                        // A note whose content and idea are both blank never matches an existing
                        // note, so it always takes the new-hash path.
                        null
                    } else {
                        repository.getNoteQueryDao().queryByRealContentAndHash(note.id, note.content, note.idea)
                    }
                    if (existNote != null) {
                        repository.getRepository().bindHash(note.id, existNote.hash, bookRealContent)
                        noteHash.element = existNote.hash
                    } else {
                        val newHash = repository.getNoteQueryDao().getNoteMaxHash(note)
                        val bound = repository.getRepository().bindHash(note.id, newHash, bookRealContent)
                        // If binding fails, check throws IllegalStateException, so neither ref is
                        // written.
                        check(bound) { "Failed to bind import hash for noteId=$newHash" }
                        // noteId is set only on this path, which lets the caller tell a newly
                        // hashed note from a reused one.
                        noteId.element = newHash
                        noteHash.element = newHash
                    }
                }
            }
            else -> {
                // The else branch forwards its five slots unchanged to the tag-note batch helper,
                // which reports back through the message ref.
                TagNoteBatchLambda.applyTagNoteChanges(
                    tagRepository = firstArg as TagRepository,
                    batchNotes = secondArg as List<NoteEntity>,
                    allTags = thirdArg as List<Tag>,
                    message = fourthArg as Ref.ObjectRef<String>,
                    operation = fifthArg as NoteTagCleanup
                )
            }
        }
    }
}
