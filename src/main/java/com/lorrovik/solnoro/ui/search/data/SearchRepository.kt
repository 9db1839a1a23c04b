/*
 * Runs the app's global search over books, notes, related content, reviews, chapters and reading
 * insights, and loads single items for the search detail pages. searchAll builds up to three
 * single-character LIKE patterns from the keyword and lets globalSearchDao return candidate rows
 * in batches. Each row is then re-checked in memory by matchRow against the chosen SearchField,
 * and the scan stops once query.limit items are collected, returning a cursor to resume from.
 * hydrate then fills in counts, tags and images with one batched DAO query per lookup, keyed by
 * the page's ids. Each get* method turns any failure into null.
 */
package com.lorrovik.solnoro.ui.search.data

import android.app.Application
import com.lorrovik.common.model.vo.CategoryContent2
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Review
import com.lorrovik.data.db.NoteDatabase
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.data.repository.ReadingRepository
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.data.repository.ReviewRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.rx2.awaitSingleOrNull
import kotlinx.coroutines.withContext
import app.bookmark.link.BookmarkLinks
import prefs.Preference
import app.model5.BookId
import app.model5.SearchCategory
import app.model5.Offset
import app.model5.BeforeId
import app.model5.SearchField
import app.model5.SearchPage
import app.model5.SearchRequest
import app.model5.ReadingItem
import app.model5.ItemKind
import app.model5.Book2
import app.model5.RelevantItem
import app.model5.ItemRef
import app.bookref.BookIdWithNoteCount
import searchrows.BookSearchRow
import searchrows.ChapterSearchRow
import searchrows.NoteSearchRow
import searchrows.ReadingInsightSearchRow
import searchrows.RelevantSearchRow
import searchrows.ReviewSearchRow
import textmatch.KeywordMatcher
import textnorm.TextNormalizer
import kotlin.coroutines.coroutineContext

/**
 * @desc 搜索仓库
 */
class SearchRepository(application: Application) {
    /**
     * Every DAO comes from the same NoteDatabase.getInstance call on the application; apart from
     * globalSearchDao, they all serve only hydrate.
     */
    private val globalSearchDao = NoteDatabase.getInstance(application).globalSearchDao()
    private val attachImageDao = NoteDatabase.getInstance(application).attachImageDao()
    private val categoryImageDao = NoteDatabase.getInstance(application).categoryImageDao()
    private val reviewImageDao = NoteDatabase.getInstance(application).reviewImageDao()
    private val tagDao = NoteDatabase.getInstance(application).tagDao()
    private val bookDao = NoteDatabase.getInstance(application).bookDao()
    private val tagBookDao = NoteDatabase.getInstance(application).tagBookDao()
    private val bookReadStatusRecordDao = NoteDatabase.getInstance(application).bookReadStatusRecordDao()
    private val startTime = Preference.getInstance(application).getWeekStartTime()
    /**
     * The repositories for the detail lookups are built on first use, so a search that never opens
     * a detail creates none of them.
     */
    private val lazyRelevantSource = lazy { ReadingRepository(application) }
    private val lazyBookSource = lazy { BookRepository(application) }
    private val lazyNoteSource = lazy { NoteRepository(application) }
    private val lazyReviewSource = lazy { ReviewRepository(application) }

    /**
     * Moves the work to Dispatchers.Default, runs the filtered search, then hydrates that page
     * with the same category, so hydrate's casts match the item types runSearch produced.
     */
    suspend fun searchAll(query: SearchRequest): SearchPage {
        return withContext(Dispatchers.Default) {
            hydrate(query.category, runSearch(query))
        }
    }

    /**
     * Turns the keyword into LIKE patterns for the DAO and dispatches to the loader for the
     * category. The collapsed copy only decides whether the keyword is blank; the patterns and the
     * later matching use the trimmed keyword itself.
     */
    private suspend fun runSearch(query: SearchRequest): SearchPage {
        val keyword = query.query.trim()
        // Collapse whitespace runs to find out whether anything visible is left
        val collapsed = StringBuilder(keyword.length)
        var pendingSpace = false
        for (ch in keyword) {
            if (!ch.isWhitespace() && ch != '\u0085') {
                if (pendingSpace) {
                    collapsed.append(' ')
                }
                collapsed.append(ch)
                pendingSpace = false
            } else {
                pendingSpace = collapsed.length > 0
            }
        }
        // A keyword made only of whitespace yields an empty page with no cursor, without any
        // database query.
        if (collapsed.toString().isEmpty()) {
            return SearchPage(emptyList(), null)
        }

        // Distinct code points usable as LIKE candidates, in order of appearance
        val codePoints = buildList {
            var i = 0
            while (i < keyword.length) {
                // Walks by code point, so a surrogate pair is examined as one character.
                val codePoint = keyword.codePointAt(i)
                // A code point becomes a candidate if it is a LIKE wildcard or escape character,
                // an ASCII letter or digit not in likeExcludedChars (compared lowercased), or a
                // non-ASCII letter with no case at all, such as a CJK ideograph. Code points
                // already seen are skipped. Cased non-ASCII letters and punctuation give no
                // pattern, so a keyword may yield none.
                if ((codePoint == '%'.code || codePoint == '_'.code || codePoint == '\\'.code ||
                            (if (codePoint <= 127) {
                                Character.isLetterOrDigit(codePoint) &&
                                        !SearchTextUtils.likeExcludedChars.contains(codePoint.toChar().lowercaseChar())
                            } else {
                                Character.isLetter(codePoint) && !Character.isLowerCase(codePoint) &&
                                        !Character.isUpperCase(codePoint) && !Character.isTitleCase(codePoint) &&
                                        Character.toUpperCase(codePoint) == Character.toLowerCase(codePoint)
                            })) && !contains(codePoint)
                ) {
                    add(codePoint)
                }
                i += Character.charCount(codePoint)
            }
        }
        // More than three candidates: keep only the first, the middle and the last one
        val sampled = if (codePoints.size > 3) {
            // Example: candidates a, b, c, d, e give indices 0, 2 (lastIndex 4 / 2) and 4, i.e. a,
            // c, e; with four candidates the middle is index 1. sorted() then orders the three by
            // code point value, not by position.
            listOf(codePoints.first(), codePoints[codePoints.lastIndex / 2], codePoints.last()).sorted()
        } else {
            codePoints
        }
        val likePatterns = sampled.map { codePoint ->
            val pattern = StringBuilder()
            pattern.append('%')
            // Wildcard and escape characters get a backslash so they match literally, e.g. '_'
            // becomes %\_%; any other character x becomes %x%.
            if (codePoint == '%'.code || codePoint == '\\'.code || codePoint == '_'.code) {
                pattern.append('\\')
            }
            pattern.appendCodePoint(codePoint)
            pattern.append('%').toString()
        }
        val patterns = VisibleTextCandidateLikePatterns(ArrayList(likePatterns))
        // Book, Review, Chapter and ReadingInsight page by row offset and need a
        // Offset. Note and Relevant page by id and need a BeforeId. Any
        // other cursor makes the cast in the loader throw.
        return when (query.category) {
            // Each branch feeds the DAO rows through the loader for its cursor type; targetId
            // narrows the search to one book or passes 0.
            ItemKind.Book -> loadByOffset(query) { offset, limit ->
                globalSearchDao.searchBooks(patterns, targetId(query.scope), offset, limit)
            }
            ItemKind.Note -> loadByBeforeId(query, { row -> (row as NoteSearchRow).id }) { beforeId, limit ->
                globalSearchDao.searchNotes(patterns, targetId(query.scope), beforeId, limit)
            }
            ItemKind.Relevant -> loadByBeforeId(query, { row -> (row as RelevantSearchRow).id }) { beforeId, limit ->
                globalSearchDao.searchRelevant(patterns, targetId(query.scope), beforeId, limit)
            }
            ItemKind.Review -> loadByOffset(query) { offset, limit ->
                globalSearchDao.searchReviews(patterns, targetId(query.scope), offset, limit)
            }
            ItemKind.Chapter -> loadByOffset(query) { offset, limit ->
                globalSearchDao.searchChapters(patterns, targetId(query.scope), offset, limit)
            }
            ItemKind.ReadingInsight -> loadByOffset(query) { offset, limit ->
                globalSearchDao.searchReadingInsights(patterns, targetId(query.scope), offset, limit)
            }
        }
    }

    /**
     * Fills in the fields matchRow leaves empty, using one batched query per lookup over the
     * page's ids. An empty page is returned as is, so no query runs with an empty id list. Chapter
     * and ReadingInsight items pass through unchanged, and the cursor is kept.
     */
    private suspend fun hydrate(category: ItemKind, page: SearchPage): SearchPage {
        val items = page.items
        if (items.isEmpty()) {
            return page
        }
        // Every item matchRow produces is a ReadingItem; ids absent from the lookups below fall
        // back to 0 or an empty list.
        val ids = items.map { (it as ReadingItem).id }
        val hydrated = when (category) {
            ItemKind.Book -> {
                val noteCounts = (bookDao.getNoteCounts(ids) as List<BookIdWithNoteCount>).associate { it.bookId to it.noteCount }
                val readCounts = bookReadStatusRecordDao.getReadCounts(ids).associate { it.bookId to it.count }
                // Tags per book are ordered by their order field, and blank names are dropped,
                // e.g. orders 2:'x', 1:' ', 0:'y' give [y, x].
                val tagsByBook = tagBookDao.getTagsByBookIds(ids)!!
                    .groupBy { it.bookId }
                    .mapValues { (_, tags) ->
                        tags.asSequence()
                            .sortedWith(compareBy { it.order })
                            .map { it.tagName }
                            .filter { it.isNotBlank() }
                            .toList()
                    }
                items.map { item ->
                    item as Book2
                    val readCount = readCounts[item.id] ?: 0
                    val noteCount = noteCounts[item.id] ?: 0
                    item.copy(
                        // status 3 without any read record still counts as one read
                        readDoneCount = if (item.readStatusId == 3 && readCount == 0) 1 else readCount,
                        noteCount = noteCount,
                        tags = tagsByBook[item.id] ?: emptyList()
                    )
                }
            }
            ItemKind.Note -> {
                // Images and tag names are grouped by note id; notes with none get empty lists.
                val imagesByNote = attachImageDao.getImagesByNoteIds(ids).groupBy({ it.noteId }, { it.image })
                val tagsByNote = tagDao.getTagsByNoteIds(ids).groupBy({ it.noteId }, { it.tag.name })
                items.map { item ->
                    item as SearchCategory
                    item.copy(
                        images = imagesByNote[item.id] ?: emptyList(),
                        tags = tagsByNote[item.id] ?: emptyList()
                    )
                }
            }
            ItemKind.Relevant -> {
                // Images are grouped by content id, and the other fields are copied unchanged.
                val imagesByContent = categoryImageDao.getImagesByCategoryContentIds(ids)
                    .groupBy({ it.categoryContentId }, { it.image })
                items.map { item ->
                    item as RelevantItem
                    item.copy(images = imagesByContent[item.id] ?: emptyList())
                }
            }
            ItemKind.Review -> {
                val imagesByReview = reviewImageDao.getImagesByReviewIds(ids).groupBy({ it.reviewId }, { it.image })
                items.map { item ->
                    item as reading.Review
                    item.copy(images = imagesByReview[item.id] ?: emptyList())
                }
            }
            else -> items
        }
        return SearchPage(hydrated, page.nextCursor)
    }

    /**
     * Only a BookId scope limits the search to that book; any other scope, or null, gives 0.
     */
    private fun targetId(target: ItemRef?): Long {
        return (target as? BookId)?.bookId ?: 0L
    }

    /**
     * Pages offset-based results: fetches BATCH_SIZE rows at a time from the cursor's offset,
     * keeps only the rows matchRow accepts, and stops at query.limit items. The next Offset points
     * just past the row that filled the page, so rows dropped by the in-memory filter are not
     * scanned again. Example: cursor 0, limit 20, with the 20th match at index 37 of a full batch,
     * gives Offset(38).
     */
    suspend fun loadByOffset(
        query: SearchRequest,
        fetch: suspend (offset: Int, limit: Int) -> List<Any>
    ): SearchPage {
        val results = ArrayList<ReadingItem>(query.limit)
        var offset = (query.cursor as Offset).value
        // A limit of zero or less returns an empty page with no cursor before any fetch.
        if (results.size >= query.limit) {
            return SearchPage(results, null)
        }
        // ensureActive throws CancellationException once the caller is cancelled; it is checked
        // before each fetch and each row, so a long scan stops early.
        coroutineContext.ensureActive()
        var batch = fetch(offset, BATCH_SIZE)
        while (true) {
            coroutineContext.ensureActive()
            if (batch.isEmpty()) {
                break
            }
            batch.forEachIndexed { index, row ->
                coroutineContext.ensureActive()
                val nextOffset = offset + index + 1
                matchRow(row, query)?.let { results.add(it) }
                if (results.size == query.limit) {
                    // More rows may exist if the filling row was not the batch's last or the batch
                    // came back full. A full batch sets a cursor even if the next fetch turns out
                    // empty. Example: a 20th match on the last row of a 120-row batch gives no
                    // cursor.
                    val hasMore = index < batch.lastIndex || batch.size == BATCH_SIZE
                    val next = Offset(nextOffset)
                    return SearchPage(results, if (hasMore) next else null)
                }
            }
            // Advances by the rows read, not by the matches; a batch shorter than BATCH_SIZE means
            // the DAO has no more rows.
            offset += batch.size
            if (batch.size < BATCH_SIZE || results.size >= query.limit) {
                break
            }
            coroutineContext.ensureActive()
            batch = fetch(offset, BATCH_SIZE)
        }
        // Reached only when the rows ran out before the limit, so there is no next page.
        return SearchPage(results, null)
    }

    /**
     * Id-based counterpart of loadByOffset. Each further fetch is given the id of the previous
     * batch's last row, and a full page's cursor is the id (via idOf) of the row that filled it.
     * The next request therefore resumes after that row, however many rows the filter dropped.
     */
    suspend fun loadByBeforeId(
        query: SearchRequest,
        idOf: (Any) -> Long,
        fetch: suspend (beforeId: Long, limit: Int) -> List<Any>
    ): SearchPage {
        val results = ArrayList<ReadingItem>(query.limit)
        val beforeId = (query.cursor as BeforeId).value
        if (results.size >= query.limit) {
            return SearchPage(results, null)
        }
        coroutineContext.ensureActive()
        var batch = fetch(beforeId, BATCH_SIZE)
        while (true) {
            coroutineContext.ensureActive()
            if (batch.isEmpty()) {
                break
            }
            batch.forEachIndexed { index, row ->
                coroutineContext.ensureActive()
                matchRow(row, query)?.let { results.add(it) }
                if (results.size == query.limit) {
                    // Same rule as in loadByOffset: a cursor is set only when rows may remain.
                    val hasMore = index < batch.lastIndex || batch.size == BATCH_SIZE
                    val next = BeforeId(idOf(row))
                    return SearchPage(results, if (hasMore) next else null)
                }
            }
            // Taken from the last fetched row, matched or not, so the next fetch continues past
            // every row already scanned.
            val lastId = idOf(batch.last())
            if (batch.size < BATCH_SIZE) {
                break
            }
            if (results.size >= query.limit) {
                break
            }
            coroutineContext.ensureActive()
            batch = fetch(lastId, BATCH_SIZE)
        }
        return SearchPage(results, null)
    }

    /**
     * Any exception becomes null; awaitSingleOrNull also gives null when the source completes
     * empty.
     */
    suspend fun getReview(id: Long): Review? = runCatching {
        lazyReviewSource.value.getReviewById(id).awaitSingleOrNull()
    }.getOrNull()

    /** The book [id] as the app stores it (the search's book page lists it); null when absent. */
    suspend fun getBook(id: Long): com.lorrovik.common.model.vo.Book? = runCatching {
        lazyBookSource.value.loadByIdSuspend(id)
    }.getOrNull()

    /** The note [id] as saved (read off the main thread, which Room refuses); null when absent. */
    suspend fun getNote(id: Long): Note? = runCatching {
        withContext(Dispatchers.IO) { lazyNoteSource.value.getNoteById(id) }
    }.getOrNull()

    suspend fun getRelevantContent(id: Long): CategoryContent2? = runCatching {
        // The !! throws when no content exists, and runCatching turns that into null. The book
        // lookup fills book and bookTitle, and a missing book likewise makes the whole result
        // null.
        val content = lazyRelevantSource.value.loadCategoryContentById(id).awaitSingleOrNull()!!
        content.book = lazyBookSource.value.loadByIdSuspend(content.bookId)
        content.bookTitle = content.book!!.name
        content
    }.getOrNull()

    /**
     * Re-checks a candidate row in memory, because the DAO only got single-character LIKE
     * patterns. The SearchField picks which columns to test, and any field not listed for the
     * row's kind tests all of them. A match becomes the display model with counts, tags and images
     * left empty for hydrate; a non-matching row or an unknown row type gives null.
     */
    private fun matchRow(row: Any?, query: SearchRequest): ReadingItem? {
        val field = query.field
        val keyword = query.query.trim()
        when (row) {
            is BookSearchRow -> {
                val candidates = when (field) {
                    SearchField.BookName -> listOf(row.name)
                    SearchField.BookAuthor -> listOf(row.author)
                    SearchField.BookTranslator -> listOf(row.translator)
                    SearchField.BookPress -> listOf(row.press)
                    SearchField.BookIsbn -> listOf(row.isbn)
                    else -> listOf(row.name, row.author, row.translator, row.press, row.isbn)
                }
                if (candidates.any { KeywordMatcher.matches(it, keyword) }) {
                    return Book2(
                        row.id, row.name, row.cover, row.author, row.translator, row.press, row.bookType,
                        row.sourceName, row.readStatus, 0, 0, emptyList(), row.sortTime
                    )
                }
            }
            is NoteSearchRow -> {
                val matched = when (field) {
                    // Content and idea are tested and shown as visible text via SearchTextUtils,
                    // while titles and book fields go through KeywordMatcher.
                    SearchField.NoteContent -> SearchTextUtils.matchesVisibleText(row.content, keyword)
                    SearchField.NoteIdea -> SearchTextUtils.matchesVisibleText(row.idea, keyword)
                    else -> SearchTextUtils.matchesVisibleText(row.content, keyword) ||
                            SearchTextUtils.matchesVisibleText(row.idea, keyword)
                }
                if (matched) {
                    // The bookmark flag needs position type 1 and a link that buildBestBookmarkUrl
                    // can build from the stored position.
                    return SearchCategory(
                        row.id,
                        row.bookId,
                        row.bookName,
                        SearchTextUtils.toVisibleText(row.content),
                        SearchTextUtils.toVisibleText(row.idea),
                        row.collected != 0,
                        row.createdTime,
                        row.positionType == 1 &&
                                BookmarkLinks.buildBestBookmarkUrl(row.position, row.positionStart, row.positionEnd, null) != null,
                        emptyList(),
                        emptyList()
                    )
                }
            }
            is RelevantSearchRow -> {
                val matched = when (field) {
                    SearchField.RelevantTitle -> KeywordMatcher.matches(row.title, keyword)
                    SearchField.RelevantContent -> SearchTextUtils.matchesVisibleText(row.content, keyword)
                    SearchField.RelevantBook -> listOf(
                        row.contentBookName, row.contentBookAuthor, row.contentBookTranslator,
                        row.contentBookPress, row.contentBookIsbn
                    ).any { KeywordMatcher.matches(it, keyword) }
                    else -> KeywordMatcher.matches(row.title, keyword) ||
                            SearchTextUtils.matchesVisibleText(row.content, keyword) ||
                            listOf(
                                row.contentBookName, row.contentBookAuthor, row.contentBookTranslator,
                                row.contentBookPress, row.contentBookIsbn
                            ).any { KeywordMatcher.matches(it, keyword) }
                }
                if (matched) {
                    return RelevantItem(
                        row.id, row.bookId, row.bookName, row.categoryId, row.categoryTitle, row.title,
                        SearchTextUtils.toVisibleText(row.content), row.contentBookId, row.contentBookName,
                        row.contentBookCover, row.contentBookAuthor, row.contentBookTranslator,
                        row.contentBookPress, row.contentBookIsbn, row.createdTime, emptyList()
                    )
                }
            }
            is ReviewSearchRow -> {
                val matched = when (field) {
                    SearchField.ReviewTitle -> KeywordMatcher.matches(row.title, keyword)
                    SearchField.ReviewContent -> SearchTextUtils.matchesVisibleText(row.content, keyword)
                    else -> KeywordMatcher.matches(row.title, keyword) ||
                            SearchTextUtils.matchesVisibleText(row.content, keyword)
                }
                if (matched) {
                    return reading.Review(
                        row.id, row.bookId, row.bookName, row.title,
                        SearchTextUtils.toVisibleText(row.content), row.createdTime, emptyList()
                    )
                }
            }
            is ChapterSearchRow -> {
                // Chapters match on the title only; the content is carried for display but never
                // tested.
                if (KeywordMatcher.matches(row.title, keyword)) {
                    return app.model5.Book(
                        row.id, row.bookId, row.bookName, row.bookCover, row.bookAuthor,
                        chapterPath(row.sourcePath, row.parentTitle), row.title,
                        SearchTextUtils.toVisibleText(row.content), row.createdTime
                    )
                }
            }
            is ReadingInsightSearchRow -> {
                val noteId = row.noteId
                // projectHighlights both decides the match and gives the highlight ranges; an
                // empty normalized keyword matches with no ranges.
                val projection = projectHighlights(row.source, keyword)
                if (projection != null) {
                    // overrideProgressType wins when set; type 1 shows pageValue, and any other
                    // type shows percentValue.
                    val progressType = row.overrideProgressType ?: row.progressType
                    // Prefer the note, then the chapter, then the record itself
                    val targetId = noteId.takeIf { it != 0L }
                        ?: row.chapterId.takeIf { it != 0L }
                        ?: row.recordId
                    return app.model5.ReadingInsight(
                        row.id, row.bookId, row.bookName, projection.text, targetId, row.duration, row.progress,
                        progressType, if (progressType == 1) row.pageValue else row.percentValue, noteId != 0L,
                        row.createdTime, row.bookCover, row.bookAuthor, row.recordId, row.chapterId,
                        projection.offsets
                    )
                }
            }
        }
        return null
    }

    /**
     * Builds the chapter's breadcrumb. A blank sourcePath falls back to the trimmed parent title;
     * otherwise the segments split on ' / ' are trimmed, blanks are dropped and repeats removed,
     * e.g. 'Part 1 / Ch 2 / Ch 2' becomes 'Part 1 / Ch 2'.
     */
    private fun chapterPath(sourcePath: String, parentTitle: String): String {
        val path = sourcePath.trim()
        return if (path.isBlank()) {
            parentTitle.trim()
        } else {
            path.split(" / ")
                .map { it.trim() }
                .filter { !it.isBlank() }
                .distinct()
                .joinToString(" / ")
        }
    }

    /**
     * Finds the keyword in the source and returns the text with the character ranges to highlight,
     * or null when nothing matches. Line breaks are unified to \n first, so the ranges index the
     * returned text. The search runs twice, with plain and then aggressive normalization of the
     * text (the keyword always uses plain), and the hits of both passes are merged.
     */
    private fun projectHighlights(source: String, query: String): TextProjection? {
        val text = source.replace("\r\n", "\n").replace('\r', '\n')
        val normalizedQuery = TextNormalizer.normalize(query, false).text.trim()
        if (normalizedQuery.length == 0) {
            return TextProjection(text, ArrayList<IntRange>())
        }
        val matchedIndices = sortedSetOf<Int>()
        var found = false
        for (aggressive in listOf(false, true)) {
            val normalized = TextNormalizer.normalize(text, aggressive)
            val normalizedText = normalized.text
            var start = 0
            // Finds non-overlapping, case-insensitive occurrences; the loop ends once fewer
            // characters remain than the keyword has.
            while (start <= normalizedText.length - normalizedQuery.length) {
                val index = normalizedText.indexOf(normalizedQuery, start, ignoreCase = true)
                if (index < 0) {
                    break
                }
                for (position in index until index + normalizedQuery.length) {
                    // Map back to the original text and skip whitespace
                    val originalIndex = normalized.indexMap[position]
                    val ch = text[originalIndex]
                    if (!ch.isWhitespace() && ch != '\u0085') {
                        matchedIndices.add(originalIndex)
                    }
                }
                start = index + normalizedQuery.length
                found = true
            }
        }
        if (!found) {
            return null
        }
        // Merge adjacent indices into ranges
        val ranges = ArrayList<IntRange>()
        // Consecutive indices form one range, e.g. {2, 3, 4, 7} gives 2..4 and 7..7; whitespace
        // skipped above splits a hit into separate ranges.
        for (index in matchedIndices) {
            val last = ranges.lastOrNull()
            if (last != null && index == last.last + 1) {
                ranges[ranges.lastIndex] = IntRange(last.first, index)
                continue
            }
            ranges.add(IntRange(index, index))
        }
        return TextProjection(text, ranges)
    }

    private companion object {
        // Rows fetched from the database per round trip
        const val BATCH_SIZE = 500
    }
}
