package searchrows

/*
 * The rows that GlobalSearchDao reads for the global search, one class per result category.
 * SearchRepository checks each row against the keyword (matchRow) and turns the ones that match
 * into the page's items. Text columns that may be NULL in the table arrive as "".
 */

/** A live book with the name of its source (where it was bought or read). */
data class BookSearchRow(
    val id: Long,
    val name: String,
    val cover: String,
    val author: String,
    val translator: String,
    val press: String,
    val isbn: String,
    val bookType: Int,
    val sourceName: String,
    val readStatus: Int,
    val sortTime: Long,
)

/**
 * A live note of a live book. The three position columns are what the WeRead bookmark link is
 * built from: the book's WeRead id ([position]), the chapter's source uid ([positionStart]) and
 * the note's WeRead range ([positionEnd]); [positionType] is the chapter's source type (1 for a
 * chapter imported from WeRead, 0 when the note has no chapter).
 */
data class NoteSearchRow(
    val id: Long,
    val bookId: Long,
    val bookName: String,
    val content: String,
    val idea: String,
    val collected: Int,
    val createdTime: Long,
    val positionType: Int,
    val position: String,
    val positionStart: String,
    val positionEnd: String,
)

/**
 * A live relevant content (an excerpt filed under a category of a book), with the book it may
 * refer to (contentBookId 0 and empty fields when it refers to none).
 */
data class RelevantSearchRow(
    val id: Long,
    val bookId: Long,
    val bookName: String,
    val categoryId: Long,
    val categoryTitle: String,
    val title: String,
    val content: String,
    val contentBookId: Long,
    val contentBookName: String,
    val contentBookCover: String,
    val contentBookAuthor: String,
    val contentBookTranslator: String,
    val contentBookPress: String,
    val contentBookIsbn: String,
    val createdTime: Long,
)

/** A live review of a live book. */
data class ReviewSearchRow(
    val id: Long,
    val bookId: Long,
    val bookName: String,
    val title: String,
    val content: String,
    val createdTime: Long,
)

/** A live chapter of a live book, with its source path and its parent chapter's title. */
data class ChapterSearchRow(
    val id: Long,
    val bookId: Long,
    val bookName: String,
    val bookCover: String,
    val bookAuthor: String,
    val sourcePath: String,
    val parentTitle: String,
    val title: String,
    val content: String,
    val createdTime: Long,
)

/**
 * A live reading-time record with a written insight ([source]). [progressType] is the book's
 * position unit and [overrideProgressType] the unit the record was taken in, when it was stored;
 * [pageValue] and [percentValue] are the book's page total and position total. The record table
 * links no note or chapter, so [noteId] and [chapterId] are 0 and [recordId] is the record's id.
 */
data class ReadingInsightSearchRow(
    val id: Long,
    val bookId: Long,
    val bookName: String,
    val source: String,
    val noteId: Long,
    val chapterId: Long,
    val recordId: Long,
    val duration: Long,
    val progress: Double,
    val progressType: Int,
    val overrideProgressType: Int?,
    val pageValue: Int,
    val percentValue: Int,
    val createdTime: Long,
    val bookCover: String,
    val bookAuthor: String,
)

/** An image of a note (attach_image), in the note's order. */
data class NoteImageRow(val noteId: Long, val image: String)

/** A count per book. */
data class BookCountRow(val bookId: Long, val count: Int)
