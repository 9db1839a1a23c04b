/*
 * Creates a related note for a book from a web request and returns it as read back by
 * RelatedNotesFetcher. It checks the book, the category and an optional content book, trims the
 * text fields and passes them to NoteService.saveRelatedContent. The insert, the image list and
 * the upload commit share one Room transaction, and the refresh listener and LiveEventBus events
 * fire only after it completes.
 */
package com.lorrovik.web.service

import androidx.room.withTransaction
import notes.model.EditAction
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.utils.extensions.normalizeMarkHtml
import com.lorrovik.web.dto.RelatedNoteCreateRequest
import com.lorrovik.web.dto.WebRelatedNoteDto
import com.lorrovik.web.repository.WebRelatedRepository
import com.lorrovik.web.repository.getBookCategory
import com.lorrovik.web.repository.insertNoteDistinct
import app.model2.CategoryContentEntity
import provider.DatabaseProvider
import refresh.DataRefresher

class RelatedNoteCreator(private val request: RelatedNoteCreateRequest) {

    suspend operator fun invoke(): WebRelatedNoteDto {
        NoteService.ensureBookExists(request.bookId)

        val categoryId = request.categoryId
        val category = DatabaseProvider.requireDatabase().bookCategoryRepository().getBookCategory(categoryId)
            ?: throw IllegalArgumentException("类别不存在: ${request.categoryId}")
        // A category whose bookId is 0 is accepted for any book; otherwise it must match, so
        // category bookId 7 with request bookId 9 throws.
        if (category.bookId != 0L && category.bookId != request.bookId) {
            throw IllegalArgumentException("类别不属于当前书籍")
        }

        // A null contentBookId becomes 0, and only ids above 0 are checked.
        val contentBookId = request.contentBookId ?: 0L
        if (contentBookId > 0L) {
            NoteService.ensureRelatedBookExists(contentBookId)
        }

        val normalizedTitle = request.title.orEmpty().trim()
        val normalizedContent = request.content?.trim()?.normalizeMarkHtml() ?: ""
        val normalizedUrl = request.url.orEmpty().trim()
        val normalizedImages = request.imageUrls ?: emptyList()
        NoteService.saveRelatedContent(
            contentBookId = contentBookId,
            title = normalizedTitle,
            content = normalizedContent,
            url = normalizedUrl,
            imageUrls = normalizedImages
        )

        val now = System.currentTimeMillis()
        // A missing or non-positive createdTime falls back to now, making createdDate equal
        // updatedDate.
        val createdTime = request.createdTime?.takeIf { it > 0 } ?: now
        val note = CategoryContentEntity().apply {
            bookId = request.bookId
            this.categoryId = request.categoryId
            title = normalizedTitle
            content = normalizedContent
            url = normalizedUrl
            this.contentBookId = contentBookId
            this.createdDate = createdTime
            updatedDate = now
        }

        // If any of the three steps throws, Room rolls back the database writes and no events are
        // posted.
        val relativeId = DatabaseProvider.requireDatabase().withTransaction {
            val relevantId = DatabaseProvider.requireDatabase().bookCategoryRepository().insertNoteDistinct(note)
            WebRelatedRepository.replaceContentImages(relevantId, normalizedImages)
            NoteImageUploadManager.commitNoteImages(
                context = DatabaseProvider.requireContext(),
                uploadedTicketIds = request.uploadedTicketIds,
                imageUrls = normalizedImages
            )
            relevantId
        }

        DataRefresher.refreshListener?.invoke()
        LiveEventBus.get<Pair<EditAction, Long>>("action_relevant_changed")
            .post(Pair(EditAction.CREATE, relativeId))
        DataRefresher.refreshListener?.invoke()
        LiveEventBus.get<String>("action_book_info_changed").post("")

        // Reads the stored note back by its new id rather than echoing the request.
        return RelatedNotesFetcher(relativeId)()
    }
}
