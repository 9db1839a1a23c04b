/*
 * Merges two or more notes from the same book into one new note. It loads the selected notes and
 * orders them per field, joins their non-blank content and ideas using the requested layout rules,
 * and gathers their tags, images, shared position and chapter; any field set in request.merged
 * replaces the computed value. After validation, NoteMergeSideEffectsCoroutine runs inside one
 * database transaction and writes the new note's id into a shared LongRef. The note is then
 * reloaded by that id, its images are committed, and change events are posted.
 */
package com.lorrovik.web.service

import androidx.room.withTransaction
import androidx.room.util.performSuspending
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.utils.extensions.normalizeHtml
import com.lorrovik.web.dto.NoteBatchMergeRequest
import com.lorrovik.web.dto.WebNoteResultDto
import com.lorrovik.web.repository.NoteQueryRepository
import provider.DatabaseProvider
import app.observer2.SharedInstanceHolder
import kotlin.jvm.internal.Ref
import app.model2.NoteEntity
import notes.model.EditAction
import pelrebex.BookNoteTagCountQuery

internal class NoteBatchMergeCoroutine(
    private val request: NoteBatchMergeRequest
) {

    suspend fun run(): WebNoteResultDto {
        val ids = NoteService.filterPositiveIds(request.ids)
        // Ids are filtered to positive values first, so fewer than two usable ids fail here before
        // any database read.
        require(ids.size >= 2) { "至少选择两条书摘" }

        val notes = NoteQueryRepository.loadNotesByIds(ids)
        // If no notes load, first() throws NoSuchElementException.
        val bookId = notes.first().bookId
        require(notes.all { it.bookId == bookId }) { "仅支持合并同一本书中的书摘" }
        val book = BookLookup.findBook(bookId)

        // Each field's order falls back to the shared orderedIds, then to an empty list.
        val contentOrder = request.contentOrderedIds ?: request.orderedIds ?: emptyList()
        val ideaOrder = request.ideaOrderedIds ?: request.orderedIds ?: emptyList()
        val contentOrdered = WebNoteService.sortNotesByIds(notes, contentOrder)
        val ideaOrdered = WebNoteService.sortNotesByIds(notes, ideaOrder)
        val contentRule = WebNoteService.normalizeLayoutType(request.contentMergeRule)
        val ideaRule = WebNoteService.normalizeLayoutType(request.ideaMergeRule)
        val mergedContent = WebNoteService.joinWithLineBreaks(
            layoutType = contentRule,
            values = contentOrdered.mapNotNull { note -> note.content.takeUnless { it.isBlank() } }
        )
        val mergedIdea = WebNoteService.joinWithLineBreaks(
            layoutType = ideaRule,
            values = ideaOrdered.mapNotNull { note -> note.idea.takeUnless { it.isNullOrBlank() } }
        )
        var mergedTagIds = NoteQueryRepository.loadTagsForNotes(ids).map { it.id }.distinct()
        val attachImages = NoteQueryRepository.loadAttachImages(ids)
        // Images follow the content order, and within one note they are sorted by image id. For
        // example, with order [B, A], B's images 7 and 3, and A's image 5, the URLs come out as
        // those of 3, 7 and 5.
        val mergedImageUrls = contentOrdered.flatMap { note ->
            attachImages.filter { it.noteId == note.id }.sortedBy { it.id }.map { it.url }
        }
        // A position is only kept when every note has one and they are all the same
        val mergedPosition = if (notes.all { !it.position.isNullOrBlank() }) {
            // For example, "12" and "12" give "12", while "12" and "15" leave two distinct values,
            // so singleOrNull is null and the result is "".
            notes.map { it.position }.distinct().singleOrNull().orEmpty()
        } else {
            ""
        }
        // If any note has chapter 0, the result is 0. Otherwise it is the chapter all notes share,
        // or 0 if they differ.
        val mergedChapterId = notes.map { it.chapterId }
            .takeUnless { chapterIds -> chapterIds.any { it == 0L } }
            ?.distinct()
            ?.singleOrNull()
            ?: 0L

        val merged = request.merged
        // The override is applied before normalizeHtml, so both the supplied and the computed text
        // are normalized.
        val normalizedContent = (merged?.content ?: mergedContent).normalizeHtml()
        val normalizedIdea = (merged?.idea ?: mergedIdea).normalizeHtml()
        val normalizedPosition = merged?.position ?: mergedPosition
        // The unit is taken from the first loaded note and is not compared with the others.
        val positionUnit = merged?.positionUnit ?: notes.first().positionUnit
        var chapterId = merged?.chapterId ?: mergedChapterId
        if (merged?.tagIds != null) {
            // Explicit tags replace the collected ones and drop non-positive ids, so an empty list
            // from the request leaves the merged note with no tags.
            mergedTagIds = merged.tagIds.distinct().filter { it > 0L }
        }
        var noteImageUrls = mergedImageUrls
        // A null result from trimNonEmpty keeps the image URLs collected from the notes.
        WebNoteService.trimNonEmpty(merged?.imageUrls)?.let { noteImageUrls = it }
        val uploadedTicketIds = merged?.uploadedTicketIds?.let { tickets ->
            tickets.map { it.trim() }.filter { it.isNotBlank() }
        } ?: emptyList()
        // A missing, zero or negative createdTime falls back to the current time.
        val createdTime = merged?.createdTime?.takeIf { it > 0L } ?: System.currentTimeMillis()
        // Chapter 0 means no chapter and skips the range check.
        require(chapterId == 0L || NoteQueryRepository.hasNoteInRange(chapterId, bookId)) {
            "章节不属于当前书籍"
        }
        require(mergedTagIds.isEmpty() || NoteQueryRepository.allTagsExist(mergedTagIds)) {
            "部分标签不存在"
        }

        WebNoteService.validateNoteContent(normalizedContent, normalizedIdea, noteImageUrls)
        WebNoteService.validateReadProgress(book.pageCount, book.totalPosition, positionUnit, normalizedPosition)

        // The same timestamp becomes updatedDate and is passed to the side effects, where it is
        // used when each original note is removed.
        val now = System.currentTimeMillis()
        val mergedNoteEntity = NoteEntity().apply {
            this.bookId = bookId
            this.chapterId = chapterId
            this.content = normalizedContent
            this.idea = normalizedIdea
            this.position = normalizedPosition
            this.positionUnit = positionUnit
            this.createdDate = createdTime
            this.updatedDate = now
        }

        // The LongRef lets the transaction block hand the inserted id back to the code that runs
        // after it.
        val mergedNoteId = Ref.LongRef()
        val database =
            DatabaseProvider.database ?: error("DatabaseProvider not initialized")
        // Removing the originals and inserting the merged note commit or roll back together.
        database.withTransaction {
            val sideEffects = com.lorrovik.web.service.NoteMergeSideEffectsCoroutine(
                selectedNotes = notes,
                ids = ids,
                mergedNoteId = mergedNoteId,
                mergedNote = mergedNoteEntity,
                bookId = bookId,
                mergedTagIds = mergedTagIds,
                mergedImageUrls = noteImageUrls,
                now = now,
            )
            sideEffects.invoke()
        }
        // Images are committed only after the transaction returns, so a failed transaction skips
        // this step.
        NoteImageUploadManager.commitNoteImages(
            context = DatabaseProvider.context
                ?: error("DatabaseProvider not initialized"),
            uploadedTicketIds = uploadedTicketIds,
            imageUrls = noteImageUrls
        )
        // The new note is reloaded by the id the transaction set, and a null result is reported as
        // a failed merge.
        val mergedNote = performSuspending(
            NoteQueryRepository.getNoteDao().database,
            true,
            false,
            BookNoteTagCountQuery(mergedNoteId.element, 1)
        ) as NoteEntity? ?: throw IllegalArgumentException("合并失败，请重试")
        val mergedResult = WebNoteService.buildNoteResult(mergedNote, mergedTagIds)

        // Events are posted only after the note has been persisted and reloaded.
        LiveEventBus.get<Any>("action_note_list_changed").post("")
        WebNoteService.postNotesChanged(EditAction.DELETE, notes)
        WebNoteService.postNoteChanged(EditAction.CREATE, mergedNote)
        SharedInstanceHolder.cachedSource?.invoke()
        LiveEventBus.get<Any>("action_book_info_changed").post("")
        return mergedResult
    }
}
