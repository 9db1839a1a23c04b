/*
 * Creates one book from a manual request and returns it as a DTO. The request fields are trimmed
 * and checked through BookGroupSorter before anything is written. A Book entity is then filled in,
 * with defaults for absent fields. One Room transaction inserts the book first, because the
 * catalog, tag rows and group link all need the new id. The stored row is read back, converted,
 * and a change event is posted.
 */
package com.lorrovik.web.service

import androidx.room.withTransaction
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.web.dto.BookCreateRequest
import com.lorrovik.web.dto.WebBookDto
import com.lorrovik.web.repository.BookCountRepository
import app.error2.CodedException40001
import app.util8.ImageUtils
import app.observer2.SharedInstanceHolder
import app.model2.BookEntity as Book
import app.model2.GroupBookEntity
import app.model2.ReadProgressEntity
import provider.DatabaseProvider

/**
 * 手动添加书籍：校验请求字段后写入书籍及其标签、分组关联，并返回新书籍的 DTO。
 *
 * @param request 手动添加书籍的请求字段。
 */
internal class BookCreateCoroutine(
    private val request: BookCreateRequest
) {

    suspend operator fun invoke(): WebBookDto {
        val name = request.name.trim()
        if (name.isBlank()) {
            throw CodedException40001("书名不能为空")
        }

        val author = request.author?.trim() ?: ""
        val translator = request.translator?.trim() ?: ""
        val press = request.press?.trim() ?: ""
        val isbn = request.isbn?.trim() ?: ""
        val publishedAt = request.pubDate?.trim() ?: ""

        BookGroupSorter.checkBookNotExists(
            excludeBookId = null,
            name = name,
            author = author,
            translator = translator,
            press = press,
            isbn = isbn,
            pubDate = publishedAt
        )
        BookGroupSorter.ensureGroupExists(request.groupId)
        // A missing sourceId falls back to 1, which then goes through findSource like any other
        // id.
        val sourceId = request.sourceId ?: 1L
        BookGroupSorter.findSource(sourceId)
        val normalizedTagIds = BookGroupSorter.validateTagIds(request.tagIds) ?: emptyList()

        val now = System.currentTimeMillis()
        // A null, zero or negative time falls back to now, so -1 becomes the current millis.
        val effectiveReadStatusChangedTime = request.readStatusChangedTime?.takeIf { it > 0 } ?: now
        val creationMode = request.creationMode == "related_hidden"
        val shouldCreateDeletedBook = request.isDeleted == true
        // isDeleted=true is rejected unless creationMode is exactly "related_hidden".
        if (shouldCreateDeletedBook && !creationMode) {
            throw CodedException40001("仅 creationMode=related_hidden 时允许 isDeleted=true")
        }

        // With no groupId the count uses group 0; if the group holds 3 books, the new book's
        // bookOrder is 3.
        val groupBookCount = BookCountRepository.countGroupBooks(request.groupId ?: 0L)
        val entity = Book().apply {
            userId = 1L
            this.name = name
            rawName = request.rawName?.trim()?.takeIf { it.isNotBlank() } ?: name
            this.author = author
            cover = request.coverSourceUrl?.let { ImageUtils.normalizeCoverSourceUrl(it) }.orEmpty()
            authorIntro = request.authorIntro ?: ""
            this.translator = translator
            summary = request.summary ?: ""
            this.isbn = isbn
            this.press = press
            pubDate = publishedAt
            doubanId = request.doubanId ?: 0
            readStatusId = request.readStatus ?: 1
            this.readStatusChangedDate = effectiveReadStatusChangedTime
            score = request.score ?: 0
            type = request.type ?: 0
            this.sourceId = sourceId
            purchaseDate = request.purchaseDate ?: 0L
            price = request.price ?: 0f
            wordCount = request.wordCount
            catalog = request.catalog ?: ""
            this.bookOrder = groupBookCount
            createdDate = now
            if (shouldCreateDeletedBook) {
                isDeleted = 1
            }
        }

        entity.currentPositionUnit = BookGroupSorter.resolveProgressType(entity.type, request.positionUnit)
        entity.positionUnit = entity.currentPositionUnit
        val readPosition = request.readPosition
        val totalPagination = request.totalPagination
        val totalPosition = request.totalPosition
        // An absent readPosition stores 0.0, and the bookmark time is left unset.
        entity.readPosition = readPosition?.toDouble() ?: 0.0
        if (readPosition != null) {
            entity.bookMarkModifiedTime = now
        }
        // Negative totals are clamped to 0, so -5 becomes 0. totalPosition is also truncated by
        // toInt().
        totalPagination?.let { entity.totalPagination = it.coerceAtLeast(0) }
        totalPosition?.let { entity.totalPosition = it.toInt().coerceAtLeast(0) }

        val database = DatabaseProvider.database ?: error("DatabaseProvider not initialized")
        // The transaction returns the inserted id, so a failed step rolls back the book row and
        // all its links together.
        val bookId = database.withTransaction {
            val dao = database.bookDao()
            val insertedBookId = dao.insertBook(entity)
            // The id is copied onto the entity so that updateReadProgress below works with the
            // stored row.
            entity.id = insertedBookId

            request.catalog?.takeIf { it.isNotBlank() }?.let { catalog ->
                // 持久化目录后清空实体上的目录文本
                BookCountRepository.parseChapterTree(insertedBookId, catalog)
                dao.parseCatalogAsync(insertedBookId)
                entity.catalog = ""
            }

            // Books created as deleted skip the read-progress update.
            if (!shouldCreateDeletedBook) {
                BookGroupSorter.updateReadProgress(entity, effectiveReadStatusChangedTime)
            }

            // Writes one row per validated tag id; an empty list writes nothing.
            normalizedTagIds.forEach { tagId ->
                dao.insertReadProgressAsync(
                    ReadProgressEntity(0).apply {
                        startTime = insertedBookId
                        endTime = tagId
                        createdDate = now
                    }
                )
            }

            // A null groupId, or one of zero or less, creates no group link.
            request.groupId?.takeIf { it > 0 }?.let { groupId ->
                database.bookDaoImpl().insertGroupBook(
                    GroupBookEntity().apply {
                        this.groupId = groupId
                        bookId = insertedBookId
                        createdDate = now
                    }
                )
            }
            insertedBookId
        }

        // The book is re-read after commit, and !! throws if no row is found for the id.
        val persistedBook = database.bookDaoImpl().getBookById(bookId)!!
        // The list has one element, so first() returns this book's DTO.
        return BookGroupSorter.sortBooksWithDefaults(listOf(persistedBook)).first()
            .also {
                // Listeners are notified only after the DTO has been built, so a failure before
                // that posts no event.
                SharedInstanceHolder.cachedSource?.invoke()
                LiveEventBus.get<Any>("action_book_info_changed").post("")
            }
    }
}
