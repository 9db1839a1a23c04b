/*
 * Holds the shared validation and conversion steps for notes and their categories in the web
 * layer. Validators throw IllegalArgumentException with a message when input or stored data is
 * invalid. The existence checks look up books through WebRelatedRepository and notes or categories
 * through the database's noteDao. Converters turn category and note entities into web DTOs.
 * toRelatedNoteDtos batches its lookups: it loads all categories, the needed books and the grouped
 * images once, then maps each note against those maps.
 */
package com.lorrovik.web.service

import com.lorrovik.data.repository.NoteRepository4
import com.lorrovik.web.dto.WebBookSimpleDto
import com.lorrovik.web.dto.WebRelatedCategoryDto
import com.lorrovik.web.dto.WebRelatedImageDto
import com.lorrovik.web.dto.WebRelatedNoteDto
import com.lorrovik.web.repository.WebRelatedRepository
import com.lorrovik.web.util.BookCoverUtils
import reading2.SourceNames
import provider.DatabaseProvider
import app.model2.CategoryEntity as Category
import app.model2.CategoryContentEntity as Note
import com.lorrovik.web.repository.countNotesByBookIdAndCategoryId
import com.lorrovik.web.repository.countNotesByCategoryId
import com.lorrovik.web.repository.loadAllCategories
import com.lorrovik.web.repository.loadCategoryById
import com.lorrovik.web.repository.loadNoteById

internal object NoteService {

    /**
     * Created on first access of its value, not when the object loads.
     */
    internal val noteRepository = lazy { ServiceProvider(8).invoke() as NoteRepository4 }

    /**
     * 判断是否为默认分类
     */
    internal fun isDefaultCategory(categoryName: String): Boolean {
        // Only a title found exactly in SourceNames.subjectTypeNames counts as a default category.
        return categoryName in SourceNames.subjectTypeNames
    }

    internal fun validateNote(
        bookId: Long,
        content: String,
        excerpt: String,
        remark: String,
        tags: List<String>,
    ) {
        val contentEmpty = content.isBlank()
        val excerptEmpty = excerpt.isBlank()
        val remarkEmpty = remark.isBlank()
        // True when the list is empty or every tag is blank.
        val tagsEmpty = tags.none { !it.isBlank() }
        // All four text checks and a bookId of zero or less must hold together before the call
        // fails, so a note with a positive bookId passes even with empty text and no tags.
        if (contentEmpty && excerptEmpty && remarkEmpty && tagsEmpty && bookId <= 0) {
            throw IllegalArgumentException("笔记内容不能为空")
        }
    }

    /** The related note's fields checked as validateNote checks a note, before it is saved (RelatedNoteCreator). */
    internal fun saveRelatedContent(contentBookId: Long, title: String, content: String, url: String, imageUrls: List<String>) =
        validateNote(contentBookId, title, content, url, imageUrls)

    internal fun validateCategoryName(name: String) {
        // Blank is checked first, so a whitespace-only name fails here before the length check.
        if (name.isBlank()) {
            throw IllegalArgumentException("类别名称不能为空")
        }
        // length counts UTF-16 characters, so 100 is allowed and 101 fails.
        if (name.length > 100) {
            throw IllegalArgumentException("类别名称过长")
        }
    }

    /**
     * 将类别实体转换为 Web DTO。
     */
    internal fun toRelatedCategoryDto(category: Category, categoryTotalCount: Int): WebRelatedCategoryDto {
        // A bookId of 0 marks a global category. isHide is true only when the stored value is
        // exactly 1.
        return WebRelatedCategoryDto(
            id = category.id,
            bookId = category.bookId,
            scope = if (category.bookId == 0L) "global" else "book",
            title = category.title,
            order = category.order.toLong(),
            isHide = category.isHide == 1L,
            contentCount = categoryTotalCount,
            isSystemDefault = isDefaultCategory(category.title),
            createdTime = category.createdDate,
            updatedTime = category.updatedDate,
        )
    }

    /**
     * 解析分类作用域对应的目标 bookId。
     */
    internal fun resolveScopeBookId(
        scope: String?,
        currentBookId: Long,
        explicitBookId: Long?,
    ): Long {
        // Trimming and lowercasing make " Book " match "book". A null scope stays null and takes
        // the book branch.
        val normalizedScope = scope?.trim()?.lowercase()
        return when (normalizedScope) {
            "global" -> 0L
            null, "", "book" -> {
                when {
                    // An explicit id of 0 or less is ignored. For example, explicit null with
                    // current 5 gives 5, and explicit 0 with current 0 throws.
                    explicitBookId != null && explicitBookId > 0L -> explicitBookId
                    currentBookId > 0L -> currentBookId
                    else -> throw IllegalArgumentException("切换到当前书籍作用域时缺少 bookId")
                }
            }

            else -> throw IllegalArgumentException("类别作用域不合法")
        }
    }

    internal suspend fun ensureBookExists(bookId: Long) {
        // The map is searched by key, so an id missing from the result means the book was not
        // found.
        val booksById = WebRelatedRepository.loadBooksByIdMap(listOf(bookId))
        if (!booksById.containsKey(bookId)) {
            throw IllegalArgumentException("书籍不存在: $bookId")
        }
    }

    internal suspend fun ensureRelatedBookExists(bookId: Long) {
        // Same check as ensureBookExists, with a message that names the related book.
        val booksById = WebRelatedRepository.loadBooksByIdMap(listOf(bookId))
        if (!booksById.containsKey(bookId)) {
            throw IllegalArgumentException("关联书籍不存在: $bookId")
        }
    }

    /**
     * 校验目标笔记存在，并确认其所属书籍和分类仍然有效。
     */
    internal suspend fun ensureNoteExists(noteId: Long): Note {
        // Checks run in order: note, its book, its category, whether the category belongs to the
        // book, then the related book. The first failure throws.
        val database = DatabaseProvider.requireDatabase()
        val note = database.noteDao().loadNoteById(noteId)
            ?: throw IllegalArgumentException("笔记不存在: $noteId")

        ensureBookExists(note.bookId)

        val category = DatabaseProvider.requireDatabase().noteDao().loadCategoryById(note.categoryId)
            ?: throw IllegalArgumentException("笔记类别不存在: ${note.categoryId}")
        // A global category (bookId 0) is valid for any book. Otherwise it must match the note's
        // book.
        if (category.bookId != 0L && category.bookId != note.bookId) {
            throw IllegalArgumentException("笔记类别不属于当前书籍")
        }
        // A contentBookId of 0 or less means no related book, so nothing is checked.
        if (note.contentBookId > 0L) {
            ensureRelatedBookExists(note.contentBookId)
        }
        return note
    }


    internal fun filterPositiveIds(ids: List<Long>): List<Long> {
        val positiveIds = ArrayList<Long>()
        // distinct keeps the first occurrence in order before the sign filter. For example, [3,
        // -1, 3, 0, 7] gives [3, 7].
        ids.distinct().forEach { id ->
            if (id > 0L) {
                positiveIds.add(id)
            }
        }
        return positiveIds
    }

    /** The id under which the category's notes are counted (LoadRelatedCategories). */
    internal fun resolveCategoryId(category: Category): Long = category.id

    /** The category as a Web DTO with the number of its notes (LoadRelatedCategories). */
    internal suspend fun loadCategory(category: Category, categoryId: Long): WebRelatedCategoryDto =
        toRelatedCategoryDto(category, countCategoryNotes(category))

    /**
     * 统计类别下的笔记数量；全局类别按类别统计，书籍类别同时按书籍限定。
     */
    internal suspend fun countCategoryNotes(category: Category): Int {
        // Global categories count notes across all books. Book categories count only the notes of
        // their own book.
        if (category.bookId == 0L) {
            return DatabaseProvider.requireDatabase().noteDao().countNotesByCategoryId(category.id)
        }
        return DatabaseProvider.requireDatabase().noteDao()
            .countNotesByBookIdAndCategoryId(category.bookId, category.id)
    }

    /**
     * 批量将笔记实体转换为带类别、关联书籍与图片信息的 Web DTO。
     */
    internal suspend fun toRelatedNoteDtos(notes: List<Note>): List<WebRelatedNoteDto> {
        // Returning early skips every database and repository call for an empty input.
        if (notes.isEmpty()) {
            return emptyList()
        }
        val categories = DatabaseProvider.requireDatabase().noteDao().loadAllCategories()
        val categoriesById = categories.associateBy { it.id }
        // Both bookId and contentBookId values are gathered, dropping any that are 0 or less, and
        // duplicates are removed so each book is loaded once.
        val bookIds = notes
            .flatMap { note -> listOf(note.bookId, note.contentBookId) }
            .filter { it > 0L }
            .distinct()
        val booksById = WebRelatedRepository.loadBooksByIdMap(bookIds)
        // The note ids are passed in, and the result is read by note id below.
        val imagesByNoteId = WebRelatedRepository.groupContentsByBookId(ArrayList(notes.map { it.id }))
        return notes.map { note ->
            val relatedBook = if (note.contentBookId > 0L) booksById[note.contentBookId] else null
            val relatedBookDto = relatedBook?.let { book ->
                WebBookSimpleDto(
                    book.id,
                    book.name,
                    BookCoverUtils.createCoverView(book.id, book.cover),
                    book.author,
                    book.press,
                )
            }
            // A note with no grouped images gets an empty list.
            val images = (imagesByNoteId[note.id] ?: emptyList()).map { image ->
                WebRelatedImageDto(image.id, image.image, image.order)
            }
            // Null title, content and url become empty strings, and a category missing from the
            // loaded map gives an empty category title.
            WebRelatedNoteDto(
                note.id,
                note.bookId,
                note.categoryId,
                categoriesById[note.categoryId]?.title ?: "",
                note.title ?: "",
                note.content ?: "",
                note.url ?: "",
                note.contentBookId,
                relatedBookDto,
                images,
                note.createdDate,
                note.updatedDate,
            )
        }
    }

}
