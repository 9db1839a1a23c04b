/*
 * Maps an incoming SendBookDto into a Book. It fills defaults for absent fields and passes every
 * timestamp through toMillis, so second and millisecond values both end up in milliseconds. Notes,
 * reviews and the chapter tree are built as separate lists and attached at the end through the
 * Book setters. Chapters are converted recursively by toChapter, which carries the title path down
 * from the root.
 */
package app.api.importer2

import com.lorrovik.common.base.BaseModel
import com.lorrovik.common.model.dto.api.SendBookDto
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Group
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Review
import com.lorrovik.common.model.vo.Tag
import reading2.SourceNames
import app.ui.util2.DateFormatter
import java.util.Date

fun SendBookDto.toBook(): Book = Book().apply {
    // title, type and locationUnit are required, and a null in any of them throws a
    // NullPointerException.
    name = title!!
    rawName = title!!
    summary = bookSummary ?: ""
    cover = this@toBook.cover?.trim() ?: ""
    apiImportCoverBase64 = coverBase64?.trim() ?: ""
    author = this@toBook.author ?: ""
    authorIntro = this@toBook.authorIntro ?: ""
    translator = this@toBook.translator ?: ""
    press = publisher ?: ""
    // Null or 0 leaves pubDate unset.
    if ((publishDate ?: 0L) != 0L) {
        pubDate = DateFormatter.format("yyyy-MM-dd", Date(publishDate!!.toMillis()))
    }
    isbn = this@toBook.isbn ?: ""
    type = this@toBook.type!!
    positionUnit = locationUnit!!
    currentPositionUnit = positionUnit
    readPosition = currentPage?.toDouble() ?: 0.0
    // Unit 2 fills totalPagination and unit 1 fills totalPosition; any other unit sets neither.
    when (positionUnit) {
        2 -> totalPagination = totalPageCount ?: 0
        1 -> totalPosition = totalPageCount ?: 0
    }
    // Stored as tenths and truncated, so 4.56 becomes 45.
    score = ((rating ?: 0f) * 10).toInt()
    // Null or 0 falls back to status 2.
    readStatusId = readingStatus
        ?.takeIf { it != 0 } ?: 2
    readStatusChangedDate =
        (readingStatusChangedDate ?: 0).toMillis()

    group = this@toBook.group
        ?.takeIf { it.isNotBlank() }
        ?.run {
            Group().apply {
                name = this@run
            }
        }
    setTags(this@toBook.tags?.mapTo(ArrayList()) {
        Tag().apply {
            name = it
        }
    } ?: ArrayList())
    sourceName = this@toBook.source ?: ""
    val sourceNames = SourceNames.readingAppNames
    // Stored as the one-based index in the known names, so index 3 becomes 4, and a name not in
    // the list gives 1.
    source = (sourceNames.indexOf(sourceName))
        .toLong()
        .takeIf { it != -1L }
        ?.run {
            this + 1
        } ?: 1

    purchaseDate = (this@toBook.purchaseDate ?: 0).toMillis()
    price = purchasePrice ?: 0f
    // Entries with neither text nor note are dropped, and each kept note takes the book's position
    // unit.
    val notes = entries?.mapTo(ArrayList()) {
        when {
            it.text == null && it.note == null -> null
            else -> Note().apply {
                position = it.page?.toString() ?: ""
                content = it.text ?: ""
                idea = it.note ?: ""
                it.chapter
                    ?.takeIf { chapterTitle -> chapterTitle.trim().isNotBlank() }
                    ?.run {
                        chapter = Chapter().apply {
                            title = this@run
                        }
                    }
                createdDateTime = (it.time ?: 0).toMillis()
            }
        }
    }?.filterNotNull()?.onEach {
        it.positionUnit = positionUnit
    } ?: arrayListOf()

    // onEach returns the DTO's own list, so its duration objects are converted in place and shared
    // with the Book.
    preciseReadingDurations = this@toBook.preciseReadingDurations?.onEach {
        it.startTime = it.startTime?.toMillis()
        it.endTime = it.endTime?.toMillis()
    }
    fuzzyReadingDurations = this@toBook.fuzzyReadingDurations?.onEach { it.date = it.date?.toMillis() }
    // Reviews whose trimmed title and content are both blank are skipped.
    val reviews = this@toBook.reviews?.mapNotNull { it ->
        val title = it.title?.trim() ?: ""
        val content = it.content?.trim() ?: ""
        if (title.isBlank() && content.isBlank()) return@mapNotNull null
        Review(title = title, content = content).apply {
            createdDateTime = (it.time ?: 0).toMillis()
        }
    } ?: arrayListOf()

    setNoteList(notes)
    setApiImportReviews(reviews)
    // Top-level chapters are numbered from 1, and each path starts with the chapter's own trimmed
    // title.
    setApiImportChapterList((this@toBook.chapters ?: emptyList())
        .mapIndexed { index, chapterBean ->
            chapterBean.toChapter(index + 1, listOf(chapterBean.title!!.trim()))
        }.toMutableList())
}

/**
 * Builds one chapter and recurses into its children, numbering siblings from 1. Level is the path
 * length, so a top-level chapter is 1 and its child is 2.
 */
fun SendBookDto.ChapterBean.toChapter(order: Int, pathTitle: List<String>): Chapter =
    Chapter().apply {
        title = this@toChapter.title!!.trim()
        this.order = order
        level = pathTitle.size
        isImport = true
        sourceType = 2
        this.pathTitles = pathTitle
        // A path ["A", "B"] becomes "A$B".
        sourcePath = pathTitle.joinToString(separator = "\$")
        this.hasChildren = this@toChapter.children.orEmpty().isNotEmpty()
        this@toChapter.children?.forEachIndexed { i, chapterBean ->
            subChapterList.add(
                chapterBean.toChapter(
                    i + 1, pathTitle + chapterBean.title!!.trim()
                )
            )
        }
    }

// Treats a 10-digit value as seconds and converts it to milliseconds.
private fun Long.toMillis(): Long = if ("$this".length == 10) {
    // For example, 1234567890 becomes 1234567890000; values of any other digit count pass
    // unchanged.
    this * 1000
} else {
    this
}
