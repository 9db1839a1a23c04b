/*
 * Links each imported book to an existing library book and sets that book as its import target.
 * For each book, matchImportedBooks tries the WeRead ID first, then the title, and finally
 * resolveChapterTitleMatchBook. That last step queries raw names using keys built by
 * createNbooksDotKeys. The mappedWeReadIds map is shared across the loop, so within one call a
 * target with no WeRead ID of its own can be claimed by only one WeRead ID.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Book
import app.mapper2.ReadingMapper
import app.model2.TextFields

/**
 * 关联导入书籍：为每本导入书籍查找库中已有的目标书。
 */
internal fun BookRepository2.matchImportedBooks(books: List<Book>) {
    // Keyed by target bookId and rebuilt on every call, so list order decides ownership: if book A
    // claims target 7 with "x", a later book B with "y" gets no target.
    val mappedWeReadIds = mutableMapOf<Long, String>()
    books.forEach { book ->
        val sourceWeReadId = book.weReadBookId.trim()
        var matchBook = if (sourceWeReadId.isNotBlank()) {
            bookDao.getFirstWeRead(sourceWeReadId)
        } else {
            null
        }
        // The ID conflict check below runs only on title or raw-name matches, because a match by
        // ID already carries the source ID.
        if (matchBook == null) {
            val bookTitle = if (book.source.toInt() == 2) {
                // 来源为 2 的书按章节显示标题匹配库中已有的书。
                ChapterUtils.getChapterDisplayName(book)
            } else {
                book.name
            }
            matchBook = bookTitle.takeIf { it.isNotBlank() }?.let { bookDao.getFirstName(it) }
            if (matchBook == null) {
                matchBook = resolveChapterTitleMatchBook(book)
            }
            // 同一目标书只对应一个微信读书 ID，已带有其他 ID 的目标书不再关联。
            if (
                sourceWeReadId.isNotBlank() &&
                matchBook != null
            ) {
                // A target with a different stored ID is dropped, while a target with the same ID
                // is kept.
                val targetWeReadId = (matchBook.weReadId ?: "").trim()
                if (targetWeReadId.isNotBlank()) {
                    if (targetWeReadId != sourceWeReadId) {
                        matchBook = null
                    }
                } else {
                    val mappedWeReadId = mappedWeReadIds[matchBook.bookId]
                    when {
                        mappedWeReadId == null -> mappedWeReadIds[matchBook.bookId] = sourceWeReadId
                        mappedWeReadId != sourceWeReadId -> matchBook = null
                    }
                }
            }
        }
        // The imported count is copied onto the matched record in memory.
        if (book.wordCount != null && matchBook != null) {
            // 同步目标书字数。
            matchBook.wordCount = book.wordCount?.toLong()
        }
        if (matchBook != null) {
            book.setTargetImportBook(ReadingMapper.toVo(matchBook))
        }
    }
}

/**
 * 查找章节名本地书：仅对来源为 2 的书，按拆分后的原始书名查找候选书。
 */
private fun BookRepository2.resolveChapterTitleMatchBook(book: Book): TextFields? {
    // Raw-name matching applies only to books whose source is 2.
    if (book.source.toInt() != 2) {
        return null
    }
    val chapterTitle = ChapterUtils.getChapterDisplayName(book)
    if (chapterTitle.isBlank()) {
        return null
    }
    val rawNames = createNbooksDotKeys(chapterTitle)
    if (rawNames.isEmpty()) {
        return null
    }
    val matchedBooks = bookDao
        .getBooksByRawNames(rawNames)
        .distinctBy { it.bookId }
    // 候选唯一时直接回填，否则只在作者一致的候选唯一时回填。
    if (matchedBooks.size == 1) {
        return matchedBooks.single()
    }
    val importedAuthor = ChapterUtils.normalizeAuthor(book.author)
    if (importedAuthor.isBlank()) {
        return null
    }
    // singleOrNull returns null when zero or several candidates share the normalized author.
    return matchedBooks
        .filter { ChapterUtils.normalizeAuthor(it.author) == importedAuthor }
        .singleOrNull()
}

/**
 * 生成用于匹配原始书名的候选键：去空格的标题、首个括号前的标题，以及它们带 BOM 前缀的形式。
 */
private fun createNbooksDotKeys(chapterTitle: String): List<String> {
    // Only ASCII spaces are removed here.
    val compactTitle = chapterTitle.replace(" ", "")
    // Picks the earlier of ASCII '(' and fullwidth '（', or null if neither is present. For
    // example, "Foo Bar (Vol 1)" gives the keys "FooBar(Vol1)", "FooBar" and both of them prefixed
    // with U+FEFF.
    val bracketIndex = listOf(chapterTitle.indexOf('('), chapterTitle.indexOf('\uff08'))
        .filter { it >= 0 }
        .minOrNull()
    val baseTitle = bracketIndex?.let {
        chapterTitle.substring(0, it).replace(" ", "").trim()
    } ?: ""
    return buildList {
        // A title with no spaces is never added unprefixed, because compactTitle equals it.
        if (compactTitle != chapterTitle) {
            add(compactTitle)
        }
        if (baseTitle.isNotBlank() && baseTitle != chapterTitle) {
            add(baseTitle)
        }
        add("\ufeff" + compactTitle)
        if (baseTitle.isNotBlank()) {
            add("\ufeff" + baseTitle)
        }
    }.filter { it.isNotBlank() }.distinct()
}
