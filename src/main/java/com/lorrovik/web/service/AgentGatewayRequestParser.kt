/*
 * Gathers one book's notes, reviews, related items and their attached media through paged
 * repository queries, then writes them as Markdown, plain text or PDF into a per-ticket folder
 * under the cache directory and returns a download ticket. createExport drives the flow: it checks
 * that the agent generation is enabled, loads every list, renders the chosen format, hashes the
 * file and registers a record. Two shared sets of state decide which files survive: exportRecords
 * for finished exports and pendingExports for ones still being built. getExportFile, clearExports
 * and cleanupExpiredExports read or prune both, so a ticket directory is only safe from deletion
 * while it is pending or referenced by a record.
 */
package com.lorrovik.web.service

import android.content.Context
import androidx.room.util.performSuspending
import com.lorrovik.common.helper.export.content.pdf.NotePdfWriter
import com.lorrovik.common.helper.export.content.pdf.BookPdfExportContentBuilder
import com.lorrovik.common.helper.export.content.pdf.writePdf
import com.lorrovik.common.helper.export.content.pdf.PdfLayoutMode
import com.lorrovik.common.helper.export.content.pdf.PdfExportOptions as PdfOptions
import com.lorrovik.common.helper.export.content.pdf.PdfPageBreakMode
import com.lorrovik.common.helper.export.content.pdf.ReadingStatus
import com.lorrovik.common.model.vo.AttachImage
import com.lorrovik.common.model.vo.CategoryContent
import com.lorrovik.common.model.vo.CategoryContent2
import com.lorrovik.common.model.vo.CategoryImage
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.NoteWithChapterPinned
import com.lorrovik.common.model.vo.Review
import com.lorrovik.common.model.vo.ReviewImage
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.web.model.agent.AgentExportTicketDto
import com.lorrovik.web.model.agent.AgentGatewayException
import com.lorrovik.web.repository.BookDataRepository
import com.lorrovik.web.repository.CategoryContentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.media.MediaTaskHelper
import provider.DatabaseProvider
import pelrebex.BookNoteTagCountQuery
import pelrebex.PelreBexBookRow
import pelrebex.PelreBexChapterRow
import pelrebex.PelreBexMediaRow
import pelrebex.NoteRow as PelreBexNoteRow
import pelrebex.PelreBexOwnedTagRow
import pelrebex.PelreBexRelatedRow
import pelrebex.PelreBexReviewRow
import pelrebex.PelreBexTagRow

import java.io.File
import java.security.MessageDigest
import java.time.Instant
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Ticket registry keyed by ticket id, held in memory only. A record is dropped once it expires or
 * its file is gone, and cleanupExpiredExports deletes any export directory that no record points
 * to and that no export is still building.
 */
internal object AgentGatewayRequestParser {
    /**
     * Finished exports by ticket id; getExportFile serves only entries that are unexpired, still
     * on disk and whose generation is still enabled.
     */
    private val exportRecords = ConcurrentHashMap<String, AgentExportRecord>()
    /**
     * Ticket ids whose directories exist but have no record yet; cleanupExpiredExports skips
     * these, so a half-built export is not deleted under createExport.
     */
    private val pendingExports = ConcurrentHashMap.newKeySet<String>()

    /**
     * Collects every review in ascending order by requesting 100-row pages until the collected
     * count reaches the reported total. The do-while always asks for page 1, so a total of 0 ends
     * after one call, and a total of 250 takes pages 1 to 3 (100, 100 and 50 rows).
     */
    private suspend fun fetchReviews(bookId: Long): List<PelreBexReviewRow> {
        val rows = mutableListOf<PelreBexReviewRow>()
        var page = 1
        do {
            val result = BookDataRepository.loadReviewPage(
                page = page,
                pageSize = 100,
                bookId = bookId,
                keyword = null,
                sortOrder = "asc",
            )
            rows += result.items
            page += 1
        } while (rows.size < result.total)
        return rows
    }

    /**
     * Same paging rule as fetchReviews, applied to the book's notes with the four optional
     * arguments left null and ascending order.
     */
    private suspend fun fetchNotes(bookId: Long): List<PelreBexNoteRow> {
        val rows = mutableListOf<PelreBexNoteRow>()
        var page = 1
        do {
            val result = BookDataRepository.loadNotePage(page, 100, bookId, null, null, null, null, "asc")
            rows += result.items
            page += 1
        } while (rows.size < result.total)
        return rows
    }

    /**
     * Same paging rule as fetchReviews, applied to the book's category contents with the "all"
     * argument and ascending order.
     */
    private suspend fun fetchRelated(bookId: Long): List<PelreBexRelatedRow> {
        val rows = mutableListOf<PelreBexRelatedRow>()
        var page = 1
        do {
            val result = CategoryContentRepository.queryCategoryContents(bookId, null, null, "all", page, 100, "asc")
            rows += result.items
            page += 1
        } while (rows.size < result.total)
        return rows
    }

    /**
     * Builds a map from each owner (note, review or related item) to its media rows, querying
     * owners one after another. Insertion order is all notes, then reviews, then related items, in
     * their list order.
     */
    private suspend fun fetchOwnerMedia(
        notes: List<PelreBexNoteRow>,
        reviews: List<PelreBexReviewRow>,
        related: List<PelreBexRelatedRow>,
    ): LinkedHashMap<ExportOwner, List<PelreBexMediaRow>> {
        val mediaByOwner = linkedMapOf<ExportOwner, List<PelreBexMediaRow>>()
        // Pages through one owner's media in 100-row pages, passing the owner id as categoryId and
        // the owner type string as keyword.
        suspend fun fetch(ownerType: String, ownerId: Long, imageCount: Int) {
            // An owner reporting no images is skipped without any query, so its key is absent from
            // the map rather than mapped to an empty list.
            if (imageCount <= 0) return
            val items = mutableListOf<PelreBexMediaRow>()
            var currentPage = 1
            do {
                val result = CategoryContentRepository.queryCategoryPage(
                    page = currentPage,
                    pageSize = 100,
                    categoryId = ownerId,
                    keyword = ownerType,
                )
                items += result.items
                currentPage += 1
            } while (items.size < result.total)
            // Owners whose query returns nothing are also left out; callers read the map with
            // orEmpty().
            if (items.isNotEmpty()) {
                mediaByOwner[ExportOwner(ownerType, ownerId)] = items
            }
        }
        notes.forEach { fetch("note", it.id, it.imageCount) }
        reviews.forEach { fetch("review", it.id, it.imageCount) }
        related.forEach { fetch("related", it.id, it.imageCount) }
        return mediaByOwner
    }

    /**
     * Copies a database book row into the Book model used by the PDF builder. The tag list is
     * copied into a new mutable list before it is attached.
     */
    internal fun buildBook(bookRow: PelreBexBookRow, tags: List<Tag>): Book {
        return Book().apply {
            id = bookRow.id
            name = bookRow.name
            author = bookRow.author
            translator = bookRow.translator
            isbn = bookRow.isbn
            press = bookRow.press
            pubDate = bookRow.pubDate
            summary = bookRow.summary
            cover = bookRow.cover
            authorIntro = bookRow.authorIntro
            type = bookRow.bookType
            purchaseDate = bookRow.purchaseDate
            price = bookRow.price.toFloat()
            score = bookRow.score
            // Clamps a Long word count into Int range before converting: 3,000,000,000 becomes
            // 2,147,483,647, a negative count becomes 0, and null stays null.
            wordCount = bookRow.wordCount?.coerceIn(0, Int.MAX_VALUE.toLong())?.toInt()
            source = bookRow.sourceId
            sourceName = bookRow.sourceName
            readStatusId = bookRow.readStatusId
            noteCount = bookRow.noteCount
            reviewCount = bookRow.reviewCount
            relevantCount = bookRow.relatedCount
            setTags(tags.toMutableList())
            createdDateTime = bookRow.createdDate
            updatedDateTime = bookRow.updatedDate
        }
    }

    // Runs a read-only query against the note database.
    suspend fun runQuery(query: BookNoteTagCountQuery): Any? {
        // Fails with IllegalStateException when no database has been set up yet.
        val database = DatabaseProvider.database ?: error("DatabaseProvider not initialized")
        return performSuspending(database, true, false, query)
    }

    /**
     * Streams the file through SHA-256 in buffered chunks, so large exports are never loaded into
     * memory whole.
     */
    fun sha256(file: File): String {
        val digest = MessageDigest.getInstance("SHA-256")
        file.inputStream().buffered().use { input ->
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        // Renders each digest byte as two lowercase hex digits, giving 64 characters. A negative
        // byte such as -1 formats as "ff", not as a sign.
        return digest.digest().joinToString("") { byte -> "%02x".format(byte) }
    }

    /**
     * Plain-text image lines, numbered from 1. Each line carries a media handle created for the
     * given generation instead of the stored media id. An empty list writes nothing.
     */
    private fun StringBuilder.appendImageLinks(
        context: Context,
        generation: Long,
        images: List<PelreBexMediaRow>,
    ) {
        images.forEachIndexed { index, image ->
            val handle = AgentMediaCache.createHandle(context, image.mediaId, generation)
            appendLine("图片 ${index + 1}：/api/agent/media/$handle")
        }
    }

    /**
     * Markdown variant: returns early on an empty list, so no blank separator line is added for
     * owners without images.
     */
    private fun StringBuilder.appendMarkdownImages(
        context: Context,
        generation: Long,
        images: List<PelreBexMediaRow>,
    ) {
        if (images.isEmpty()) return
        appendLine()
        images.forEachIndexed { index, image ->
            val handle = AgentMediaCache.createHandle(context, image.mediaId, generation)
            appendLine("![图片 ${index + 1}](/api/agent/media/$handle)")
        }
    }

    /**
     * Renders the book header, the summary and three sections (notes, reviews, related items) as
     * Markdown. An empty section gets a single placeholder line. Each entry ends with a horizontal
     * rule.
     */
    fun buildMarkdownContent(
        context: Context,
        generation: Long,
        book: PelreBexBookRow,
        notes: List<PelreBexNoteRow>,
        reviews: List<PelreBexReviewRow>,
        related: List<PelreBexRelatedRow>,
        mediaByOwner: Map<ExportOwner, List<PelreBexMediaRow>>,
        bookTags: List<PelreBexTagRow>,
        tagsByNote: Map<Long, List<PelreBexOwnedTagRow>>,
    ): String {
        val title = book.name
        val summary = book.summary
        val isbn = book.isbn
        val press = book.press
        val translator = book.translator
        val author = book.author
        val tags = bookTags.map { it.name }

        return buildString {
            appendLine("# $title")
            appendLine()
            // Each book field line is written only when non-blank; the tag line appears only when
            // the book has tags.
            if (author.isNotBlank()) appendLine("- 作者：$author")
            if (translator.isNotBlank()) appendLine("- 译者：$translator")
            if (press.isNotBlank()) appendLine("- 出版社：$press")
            if (isbn.isNotBlank()) appendLine("- ISBN：$isbn")
            if (tags.isNotEmpty()) appendLine("- 标签：${tags.joinToString("、")}")
            appendLine()
            if (summary.isNotBlank()) {
                appendLine("## 简介")
                appendLine()
                appendLine(summary)
                appendLine()
            }
            appendLine("## 书摘与想法")
            appendLine()
            if (notes.isEmpty()) {
                appendLine("暂无内容")
            }
            // Notes are not grouped by chapter: every note with a non-blank chapter title gets its
            // own level-3 heading, so consecutive notes in one chapter repeat it.
            notes.forEach { note ->
                val chapter = note.chapterTitle
                val content = note.content
                val idea = note.idea
                val position = note.position

                if (chapter.isNotBlank()) {
                    appendLine("### $chapter")
                }
                if (content.isNotBlank()) {
                    appendLine(content)
                }
                if (idea.isNotBlank()) {
                    appendLine()
                    appendLine("**想法**")
                    appendLine()
                    appendLine(idea)
                }
                if (position.isNotBlank()) {
                    appendLine()
                    appendLine("位置：$position")
                }
                // Notes without tags are absent from tagsByNote because it comes from groupBy;
                // orEmpty() turns that into no tag line.
                val noteTags = tagsByNote[note.id].orEmpty().map { it.name }
                if (noteTags.isNotEmpty()) {
                    appendLine()
                    appendLine("标签：${noteTags.joinToString("、")}")
                }
                // Media is looked up by owner type and id; the "note" string must match the type
                // used in fetchOwnerMedia or no images appear.
                appendMarkdownImages(context, generation, mediaByOwner[ExportOwner("note", note.id)].orEmpty())
                appendLine()
                appendLine("---")
                appendLine()
            }
            appendLine("## 个人书评")
            appendLine()
            if (reviews.isEmpty()) {
                appendLine("暂无内容")
            }
            reviews.forEach { review ->
                val reviewTitle = review.title
                val reviewContent = review.content
                if (reviewTitle.isNotBlank()) {
                    appendLine("### $reviewTitle")
                }
                // Review content is written even when blank, unlike note content.
                appendLine(reviewContent)
                appendMarkdownImages(context, generation, mediaByOwner[ExportOwner("review", review.id)].orEmpty())
                appendLine()
                appendLine("---")
                appendLine()
            }
            appendLine("## 关联笔记")
            appendLine()
            if (related.isEmpty()) {
                appendLine("暂无内容")
            }
            related.forEach { item ->
                val relatedTitle = item.title.takeIf(String::isNotBlank) ?: item.contentBookTitle.ifBlank { "关联内容" }
                val relatedUrl = item.url
                val relatedContent = item.content
                val category = item.categoryTitle
                val contentBookTitle = item.contentBookTitle
                appendLine("### $relatedTitle")
                if (category.isNotBlank()) appendLine("分类：$category")
                if (relatedContent.isNotBlank()) appendLine(relatedContent)
                if (relatedUrl.isNotBlank()) appendLine("链接：$relatedUrl")
                // The linked-book line is written only for a positive contentBookId; the author
                // and its " · " separator are added only when the author is non-blank.
                if (item.contentBookId > 0) {
                    appendLine("关联书籍：$contentBookTitle${if (item.contentBookAuthor.isBlank()) "" else " · ${item.contentBookAuthor}"}")
                }
                appendMarkdownImages(context, generation, mediaByOwner[ExportOwner("related", item.id)].orEmpty())
                appendLine()
                appendLine("---")
                appendLine()
            }
        }
    }

    /**
     * Same content and order as buildMarkdownContent but in plain text, with bracketed titles and
     * ruled separators instead of Markdown headings, and image links as bare paths.
     */
    fun buildTextContent(
        context: Context,
        generation: Long,
        book: PelreBexBookRow,
        notes: List<PelreBexNoteRow>,
        reviews: List<PelreBexReviewRow>,
        related: List<PelreBexRelatedRow>,
        mediaByOwner: Map<ExportOwner, List<PelreBexMediaRow>>,
        bookTags: List<PelreBexTagRow>,
        tagsByNote: Map<Long, List<PelreBexOwnedTagRow>>,
    ): String {
        val title = book.name
        val summary = book.summary
        val isbn = book.isbn
        val press = book.press
        val translator = book.translator
        val author = book.author

        return buildString {
            appendLine("《$title》")
            // Unlike the Markdown form, the author line is always written, even when blank.
            appendLine("作者：${author}")
            if (translator.isNotBlank()) appendLine("译者：$translator")
            if (press.isNotBlank()) appendLine("出版社：$press")
            if (isbn.isNotBlank()) appendLine("ISBN：$isbn")
            if (bookTags.isNotEmpty()) {
                appendLine("书籍标签：${bookTags.joinToString("、") { it.name }}")
            }
            appendLine()
            if (summary.isNotBlank()) {
                appendLine("简介")
                appendLine(summary)
                appendLine()
            }
            appendLine("书摘与想法")
            appendLine("============")
            if (notes.isEmpty()) {
                appendLine("暂无内容")
            }
            notes.forEach { note ->
                val chapter = note.chapterTitle
                val noteContent = note.content
                val noteIdea = note.idea
                val position = note.position
                if (chapter.isNotBlank()) {
                    appendLine("【$chapter】")
                }
                if (noteContent.isNotBlank()) appendLine(noteContent)
                if (noteIdea.isNotBlank()) appendLine("想法：$noteIdea")
                if (position.isNotBlank()) appendLine("位置：$position")
                val noteTags = tagsByNote[note.id].orEmpty().map { it.name }
                if (noteTags.isNotEmpty()) {
                    appendLine("标签：${noteTags.joinToString("、")}")
                }
                appendImageLinks(context, generation, mediaByOwner[ExportOwner("note", note.id)].orEmpty())
                appendLine("------------")
            }
            appendLine("个人书评")
            appendLine("========")
            if (reviews.isEmpty()) {
                appendLine("暂无内容")
            }
            reviews.forEach { review ->
                if (review.title.isNotBlank()) {
                    appendLine("【${review.title}】")
                }
                appendLine(review.content)
                appendImageLinks(context, generation, mediaByOwner[ExportOwner("review", review.id)].orEmpty())
                appendLine("------------")
            }
            appendLine("关联笔记")
            appendLine("========")
            if (related.isEmpty()) {
                appendLine("暂无内容")
            }
            related.forEach { item ->
                val contentTitle = item.title
                val contentUrl = item.url
                val contentContent = item.content
                val contentCategory = item.categoryTitle
                val contentBookTitle = item.contentBookTitle
                // Same fallback chain as the Markdown title: item title, then linked book title,
                // then a fixed label.
                val displayTitle = contentTitle.ifBlank { contentBookTitle.ifBlank { "关联内容" } }
                appendLine("【$displayTitle】")
                if (contentCategory.isNotBlank()) appendLine("分类：$contentCategory")
                if (contentContent.isNotBlank()) appendLine(contentContent)
                if (contentUrl.isNotBlank()) appendLine("链接：$contentUrl")
                if (item.contentBookId > 0) {
                    appendLine("关联书籍：$contentBookTitle · ${item.contentBookAuthor}")
                }
                appendImageLinks(context, generation, mediaByOwner[ExportOwner("related", item.id)].orEmpty())
                appendLine("------------")
            }
        }
    }

    /**
     * Produces one export file and its download ticket. All data is loaded before the ticket
     * directory exists, so lookup failures leave nothing on disk. Once pendingExports holds the
     * ticket, every exit either stores a record or deletes the directory.
     */
    suspend fun createExport(
        context: Context,
        bookId: Long,
        format: String,
        generation: Long,
    ): AgentExportTicketDto {
        // Rejects with 403 before any work when this generation is not enabled.
        if (!AgentSkillManager.isEnabledForVersion(context, generation)) {
            throw AgentGatewayException(40301, "Agent 访问已关闭", 403)
        }
        // Prunes stale records and orphaned directories on every new export, so the cache does not
        // grow without bound.
        cleanupExpiredExports(context)
        // A null book row means no such book and ends with 404 before a ticket id is allocated.
        val bookRow = runQuery(BookNoteTagCountQuery(bookId, 20)) as PelreBexBookRow?
            ?: throw AgentGatewayException(40002, "未找到指定书籍", 404)
        val notes = fetchNotes(bookId)
        val reviews = fetchReviews(bookId)
        val relateds = fetchRelated(bookId)
        val mediaByOwner = fetchOwnerMedia(notes, reviews, relateds)
        // Tags for all notes come from one call and are grouped by owner id, so each note's tags
        // can be looked up in the map.
        val tagsByNote = BookDataRepository.queryTagsForNotes(notes.map { it.id }).groupBy { it.ownerId }
        @Suppress("UNCHECKED_CAST")
        val bookTags = runQuery(BookNoteTagCountQuery(bookId, 19)) as List<PelreBexTagRow>
        @Suppress("UNCHECKED_CAST")
        val chapters = runQuery(BookNoteTagCountQuery(bookId, 21)) as List<PelreBexChapterRow>

        val ticketId = UUID.randomUUID().toString()
        // Marked pending before the directory is created, so a concurrent cleanupExpiredExports
        // cannot delete it between creation and registration.
        pendingExports.add(ticketId)
        // Each ticket gets its own directory named by a random UUID, so exports of the same book
        // never overwrite one another.
        val ticketDir = File(context.cacheDir, "agent_skills_exports/$ticketId").apply { mkdirs() }
        try {
            // Replaces the characters \ / : * ? " < > | with underscores so the book name can be a
            // file name, for example "A/B:C" becomes "A_B_C". A blank result falls back to a fixed
            // name.
            val baseName = bookRow.name.replace(Regex("[\\\\/:*?\"<>|]"), "_").ifBlank { "纸间书摘" }
            // The format is lower-cased with Locale.ROOT, so "PDF" and "pdf" match alike. An
            // unknown format throws inside the try, so the empty directory is still removed.
            val exportFile = when (format.lowercase(Locale.ROOT)) {
                "markdown" -> {
                    val target = File(ticketDir, "$baseName.md")
                    target.writeText(
                        buildMarkdownContent(context, generation, bookRow, notes, reviews, relateds, mediaByOwner, bookTags, tagsByNote),
                        Charsets.UTF_8,
                    )
                    target
                }

                "text" -> {
                    val target = File(ticketDir, "$baseName.txt")
                    target.writeText(
                        buildTextContent(context, generation, bookRow, notes, reviews, relateds, mediaByOwner, bookTags, tagsByNote),
                        Charsets.UTF_8,
                    )
                    target
                }

                "pdf" -> {
                    val target = File(ticketDir, "$baseName.pdf")
                    buildPdfExport(
                        context = context,
                        file = target,
                        bookRow = bookRow,
                        notes = notes,
                        reviews = reviews,
                        related = relateds,
                        mediaByOwner = mediaByOwner,
                        bookTags = bookTags,
                        tagsByNote = tagsByNote,
                        chaptersById = chapters.associateBy { it.id },
                    )
                    target
                }

                else -> throw AgentGatewayException(40001, "format 仅支持 pdf、markdown 或 text", 400)
            }
            // Treats a missing or zero-byte file as a failed export and answers 500.
            if (!exportFile.isFile || exportFile.length() <= 0L) {
                throw AgentGatewayException(50001, "导出文件生成失败", 500)
            }
            // Checked again after the slow rendering step, because the generation may have been
            // disabled while the file was being written.
            if (!AgentSkillManager.isEnabledForVersion(context, generation)) {
                throw AgentGatewayException(40301, "Agent 访问已关闭", 403)
            }
            // Tickets live for ten minutes: 10 × 60,000 ms = 600,000 ms after creation.
            val expiresAt = System.currentTimeMillis() + 10 * 60_000L
            val contentType = when (format.lowercase(Locale.ROOT)) {
                "pdf" -> "application/pdf"
                "markdown" -> "text/markdown; charset=utf-8"
                else -> "text/plain; charset=utf-8"
            }
            val ticket = AgentExportTicketDto(
                ticketId = ticketId,
                fileName = exportFile.name,
                contentType = contentType,
                sizeBytes = exportFile.length(),
                sha256 = AgentGatewayRequestParser.sha256(exportFile),
                expiresAt = Instant.ofEpochMilli(expiresAt).toString(),
                downloadUrl = "/api/agent/exports/$ticketId",
            )
            // The record is stored before the ticket leaves pendingExports, so the directory is
            // always protected by one of the two.
            val record = AgentExportRecord(ticketId, exportFile, contentType, expiresAt, generation)
            exportRecords[ticketId] = record
            // A final enabled check after registering. The two-argument remove drops the entry
            // only if it still maps to this record, and the throw then reaches the catch, which
            // deletes the directory.
            if (!AgentSkillManager.isEnabledForVersion(context, generation)) {
                exportRecords.remove(ticketId, record)
                throw AgentGatewayException(40301, "Agent 访问已关闭", 403)
            }

            // On success the record alone now keeps the directory from being cleaned up, until it
            // expires.
            pendingExports.remove(ticketId)
            return ticket
        } catch (error: Throwable) {
            // Every failure, including the 403 and 500 cases above and PDF errors, releases the
            // pending mark so a later cleanup also sees the directory as orphaned.
            pendingExports.remove(ticketId)
            // Remove the partially written ticket directory in the background
            FileRevoker.executor.execute { ticketDir.deleteRecursively() }
            throw error
        }
    }

    /**
     * Maps database rows onto the Book, Note, Review and CategoryContent models and renders them
     * to PDF. Every note is attached to the book along with its tags, images and chapter.
     */
    suspend fun buildPdfExport(
        context: Context,
        file: File,
        bookRow: PelreBexBookRow,
        notes: List<PelreBexNoteRow>,
        reviews: List<PelreBexReviewRow>,
        related: List<PelreBexRelatedRow>,
        mediaByOwner: Map<ExportOwner, List<PelreBexMediaRow>>,
        bookTags: List<PelreBexTagRow>,
        tagsByNote: Map<Long, List<PelreBexOwnedTagRow>>,
        chaptersById: Map<Long, PelreBexChapterRow>,
    ) {
        val tags: List<Tag> = bookTags.map { tag ->
            Tag().apply {
                id = tag.id
                name = tag.name
            }
        }
        val book = buildBook(bookRow, tags)
        val noteList = notes.map { note ->
            Note().apply {
                id = note.id
                bookId = note.bookId
                content = note.content
                idea = note.idea
                position = note.position
                positionUnit = note.positionUnit
                createdDateTime = note.createdDate
                updatedDateTime = note.updatedDate
                // Image ids are parsed from media ids after a fixed prefix: "note-image-42" gives
                // 42. Anything unparsable gives 0. The same rule applies to review and related
                // images below.
                attachImages = mediaByOwner[ExportOwner("note", note.id)].orEmpty().map { image ->
                    AttachImage(
                        id = image.mediaId.removePrefix("note-image-").toLongOrNull() ?: 0L,
                        noteId = note.id,
                        noteUrl = image.source,
                    ).apply {
                        order = image.sortOrder
                    }
                }.toMutableList()
                this.tags = tagsByNote[note.id].orEmpty().map { tag ->
                    Tag().apply {
                        id = tag.id
                        name = tag.name
                    }
                }.toMutableList()
                // A note whose chapter id is not in chaptersById gets an empty Chapter() instead
                // of null.
                chapter = chaptersById[note.chapterId]?.let { chapter ->
                    Chapter().apply {
                        id = chapter.id
                        bookId = note.bookId
                        parentChapterId = chapter.parentId
                        title = chapter.title
                        order = chapter.chapterOrder.toInt()
                        level = chapter.level
                    }
                } ?: Chapter()
            }
        }
        book.setNoteList(noteList.toMutableList())
        // Every note is wrapped with the same type value and its own chapter, in note order.
        book.setNoteAndChapterList(noteList.map { note ->
            NoteWithChapterPinned(
                type = 2,
                chapter = note.chapter,
                note = note,
            )
        }.toMutableList())
        val reviewList = reviews.map { review ->
            Review(
                bookId = review.bookId,
                title = review.title,
                content = review.content,
            ).apply {
                id = review.id
                createdDateTime = review.createdDate
                updatedDateTime = review.updatedDate
                images = mediaByOwner[ExportOwner("review", review.id)].orEmpty().map { image ->
                    ReviewImage(
                        id = image.mediaId.removePrefix("review-image-").toLongOrNull() ?: 0L,
                        reviewId = review.id,
                        image = image.source,
                        order = image.sortOrder,
                    )
                }.toMutableList()
            }
        }
        // Each related item becomes a CategoryContent2, then is wrapped in a CategoryContent whose
        // type is 3 when it links to a book and 2 otherwise. categoryTitle and categoryRealTitle
        // both take the row's category title.
        val relatedList = related.map { relatedItem ->
            CategoryContent2().apply {
                id = relatedItem.id
                categoryId = relatedItem.categoryId
                bookId = relatedItem.bookId
                title = relatedItem.title
                content = relatedItem.content
                url = relatedItem.url
                contentBookId = relatedItem.contentBookId
                categoryTitle = relatedItem.categoryTitle
                categoryRealTitle = relatedItem.categoryTitle
                createdDateTime = relatedItem.createdDate
                updatedDateTime = relatedItem.updatedDate
                images = mediaByOwner[ExportOwner("related", relatedItem.id)].orEmpty().map { image ->
                    CategoryImage(
                        id = image.mediaId.removePrefix("related-image-").toLongOrNull() ?: 0L,
                        categoryContentId = relatedItem.id,
                        image = image.source,
                        order = image.sortOrder,
                    )
                }.toMutableList()
                // Linked books are loaded one query per related item, and are built without tags.
                // When the book row is missing, contentBook is not set.
                if (relatedItem.contentBookId > 0) {
                    contentBook = (runQuery(BookNoteTagCountQuery(relatedItem.contentBookId, 20)) as PelreBexBookRow?)?.let {
                        buildBook(it, emptyList())
                    }
                }
            }
        }.map { content: CategoryContent2 ->
            CategoryContent(
                type = if (content.contentBookId > 0) 3 else 2,
                categoryContent = content,
            )
        }
        // The builder receives the book, the related list and the review list, with an empty list
        // as the last argument.
        val exportContent = BookPdfExportContentBuilder.build(
            book,
            true,
            true,
            relatedList,
            true,
            reviewList,
            emptyList(),
        )

        // The PDF is written to the file that createStorageFile returns for this task progress,
        // with filePath set to the requested target beforehand.
        val mediaTaskProgress = MediaTaskHelper.TaskProgress(8, false)
        mediaTaskProgress.filePath = file.absolutePath
        val destinationFile = mediaTaskProgress.createStorageFile(context.applicationContext)
        val pdfWriter = NotePdfWriter(
            context = context.applicationContext,
            options = PdfOptions(
                contentMode = ReadingStatus.COMPLETE,
                fontMode = PdfLayoutMode.SYSTEM,
                paginationMode = PdfPageBreakMode.KEEP_ITEM_TOGETHER,
                includeBookInfo = true,
            ),
        )
        // PDF writing runs on the IO dispatcher so the caller's thread is not blocked by rendering
        // and disk writes.
        val generated = withContext(Dispatchers.IO) {
            pdfWriter.writePdf(exportContent, destinationFile)
        }
        // A false result becomes an IllegalStateException, which createExport's catch handles like
        // any other failure.
        check(generated) { "PDF 生成失败" }
    }

    /**
     * Serves a ticket only if its record exists, has not expired, its file is still present and
     * its generation is still enabled. Every other case is the same 404.
     */
    fun getExportFile(context: Context, ticketId: String): AgentExportFile {
        cleanupExpiredExports(context)
        val record = exportRecords[ticketId]
                ?.takeIf { it.expiresAt > System.currentTimeMillis() && it.file.isFile }
                ?.takeIf { AgentSkillManager.isEnabledForVersion(context, it.generation) }
            ?: throw AgentGatewayException(40002, "导出文件不存在或已过期", 404)
        return AgentExportFile(record.file, record.file.name, record.contentType)
    }

    /**
     * Drops every record at once, whatever its generation. Directory removal is handed to
     * FileRevoker with the cache directory, the exports folder name and the generation.
     */
    fun clearExports(context: Context, generation: Long) {
        exportRecords.clear()
        FileRevoker.revoke(context.cacheDir, "agent_skills_exports", generation)
    }

    /**
     * Shared cleanup run at the start of createExport and getExportFile.
     */
    fun cleanupExpiredExports(context: Context) {
        val now = System.currentTimeMillis()
        // A record goes when its expiry time has been reached (expiresAt <= now counts as expired)
        // or its file has vanished.
        exportRecords.entries.removeIf { it.value.expiresAt <= now || !it.value.file.isFile }
        // Deletes every ticket directory that no remaining record refers to and that is not still
        // being built, including ones left
        // behind by an earlier process. If the exports directory does not exist, listFiles returns
        // null and nothing happens.
        File(context.cacheDir, "agent_skills_exports").listFiles()?.forEach { directory ->
            if (directory.name !in pendingExports && exportRecords.values.none { it.file.parentFile == directory }) {
                directory.deleteRecursively()
            }
        }
    }
}
