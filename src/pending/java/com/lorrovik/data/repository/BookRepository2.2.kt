package com.lorrovik.data.repository

import app.book.storage.dao.DatabaseHolder
import app.remote.WeReadWebService
import java.security.MessageDigest

class BookRepository2 : DatabaseHolder() {

    private val weReadApi = WeReadWebService()

    /**
     * DAOs are fetched on first use, not during construction.
     */
    private val bookDaoLazy = lazy { getBookDao() }
    private val chapterDaoLazy = lazy { getChapterDao() }
    private val bookshelfLazy = lazy { getBookshelfDao() }

    suspend fun collectChapterSources(): List<BookSourceRecord> {
        val books = bookDaoLazy.value.listAll()
        // Returning early skips the chapter query with an empty id list.
        if (books.isEmpty()) {
            return emptyList()
        }
        val bookIds = books.map { it.id }
        // Non-blank, trimmed chapter source uids per book id
        val chapterSourceMap = chapterDaoLazy.value.listBookChapterSourceUid(bookIds)
            .groupBy(
                keySelector = { it.bookId },
                valueTransform = { it.sourceUid.trim() }
            )
            .mapValues { (_, sourceList) -> sourceList.filter { it.isNotBlank() }.toSet() }

        // A book with no non-blank chapter uid gets an empty set.
        return books.map { book ->
            BookSourceRecord(
                bookId = book.id,
                wereadBookId = book.wereadBookId,
                name = book.name,
                rawName = book.rawName,
                author = book.author,
                wordCount = book.wordCount,
                chapterSourceUids = chapterSourceMap[book.id].orEmpty(),
                hasReadingNotes = hasReadingNotes(book.id)
            )
        }
    }

    // MD5 hex digest of the record's fields joined with the unit separator character
    fun computeSignature(record: BookSourceRecord): String {
        // The "v2" tag, field order and trimming fix the signature; changing any of them changes
        // every signature. Uids are sorted so set order doesn't matter; null wordCount becomes "".
        val source = listOf(
            "v2",
            record.bookId.toString(),
            record.wereadBookId.trim(),
            record.name.trim(),
            record.rawName.trim(),
            record.author.trim(),
            record.wordCount?.toString().orEmpty(),
            record.chapterSourceUids.map { it.trim() }.filter { it.isNotBlank() }.sorted().joinToString(","),
            record.hasReadingNotes.toString()
        ).joinToString(separator = "\u001f")
        val digest = MessageDigest.getInstance("MD5").digest(source.toByteArray())
        // Each of the 16 bytes becomes two lowercase hex digits (32 chars); negative bytes still
        // give two, e.g. -1 as "ff".
        return digest.joinToString(separator = "") { byte ->
            "%02x".format(byte)
        }
    }
}
