/*
 * Builds author views from the full book list and the stored author rows, and saves, finds,
 * deletes and renames authors. Each query runs through performSuspending on the database of the
 * DAO held in noteDaoLazy. The results are cast to author entities and mapped with
 * AuthorConverter. Both loaders group every book from BookRepository2 by its author text and
 * attach stored author data only where a row has exactly that name. loadAuthorIndex then sorts
 * each author's books and buckets the authors into letter sections. Renames and merges go through
 * UpdateBookAuthorNames so that the books' author fields follow the new name.
 */
package com.lorrovik.data.repository

import android.app.Application
import androidx.compose.foundation.gestures.MultiplexFunction
import androidx.compose.foundation.text.MultiplexLongFunction
import app.book.storage.dao.DatabaseHolder
import androidx.room.util.performSuspending
import com.github.promeg.pinyinhelper.Pinyin
import com.lorrovik.App
import com.lorrovik.AppServiceFactory2
import com.lorrovik.common.model.vo.Author
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.AlphabetAuthors
import com.lorrovik.common.utils.SurnameUtils
import com.lorrovik.data.dao.BookDao2
import com.lorrovik.data.dao.DaoConnectionOperation
import converter.AuthorConverter
import app.model2.AuthorEntity
import query.BookDatabase_Impl

/**
 * The fields are lazy, so the DAO and the repository are built on first use and then reused.
 */
class BookDatabase(app: App) : DatabaseHolder(app) {

    val databaseLazy = lazy(RepositoryLazyProvider(this, 0))
    /**
     * Supplies the DAO returned by getBookDao, and every query below runs on its database.
     */
    val noteDaoLazy = lazy(RepositoryLazyProvider(this, 1))
    /**
     * Both loaders cast this value to BookRepository2 to read all books.
     */
    val bookRepositoryLazy = lazy(AppServiceFactory2(app, 1))

    suspend fun loadAuthorGroups(): List<Author> {
        // Reads all author rows in one read-only call. The rows only add data to groups whose
        // names match; they never create groups of their own.
        val mds = performSuspending(getBookDao().db, true, false, MultiplexFunction(12)) as List<AuthorEntity>
        val books = (bookRepositoryLazy.value as BookRepository2).loadAllBooks()
        // This string resource labels books whose author text is blank.
        val unknownAlias = (app as Application).getString(2131889300)
        val grouped = hashMapOf<String, MutableList<Book>>()
        books.forEach { book ->
            val authorName = book.author.takeIf(String::isNotBlank) ?: unknownAlias
            grouped.getOrPut(authorName) { mutableListOf() }.add(book)
        }
        // Group order follows the HashMap, so the list has no defined order. When two rows share a
        // name, the first one wins, and a name with no row gets a bare Author holding only the
        // name.
        return grouped.map { (authorName, authorBooks) ->
            val author = mds.firstOrNull { it.name == authorName }?.let {
                AuthorConverter.toAuthor(it)
            } ?: Author().apply { name = authorName }
            author.books = authorBooks
            author
        }
    }

    suspend fun loadAuthorIndex(): List<AlphabetAuthors> {
        // Repeats the grouping of loadAuthorGroups on a fresh read of the rows and books.
        val mds = performSuspending(getBookDao().db, true, false, MultiplexFunction(12)) as List<AuthorEntity>
        val books = (bookRepositoryLazy.value as BookRepository2).loadAllBooks()
        val unknownAlias = (app as Application).getString(2131889300)
        val grouped = hashMapOf<String, MutableList<Book>>()
        books.forEach { book ->
            val authorName = book.author.takeIf(String::isNotBlank) ?: unknownAlias
            grouped.getOrPut(authorName) { mutableListOf() }.add(book)
        }
        val authors = grouped.map { (authorName, authorBooks) ->
            val author = mds.firstOrNull { it.name == authorName }?.let {
                AuthorConverter.toAuthor(it)
            } ?: Author().apply { name = authorName }
            author.books = authorBooks
            author
        }
        authors.forEach { author ->
            if (author.books.size > 1) {
                // Sorts in place, so each author's book list ends up newest lastReadingTime first.
                author.books.sortByDescending { it.lastReadingTime }
            }
        }
        // Authors inside a section keep the grouping order, while the sortedBy at the end reorders
        // the sections themselves.
        val indexed = linkedMapOf<String, MutableList<Author>>()
        authors.forEach { author ->
            // Section letter: initial of the first name part (surname table or pinyin), "#" when none
            val index = if (author.name == unknownAlias) {
                "\u672a"
            } else {
                // Surname removal runs on the trimmed full name first. If nothing is left
                // afterwards, the author goes under "#".
                val cleanedName = SurnameUtils.removeSurname(author.name.trim())
                if (cleanedName.isBlank()) {
                    "#"
                } else {
                    // Splits the name on the separator pattern, takes the first non-blank part and
                    // removes a surname again from that part alone.
                    val firstMeaningfulName = SurnameUtils.separatorRegex.split(cleanedName, 0)
                        .firstOrNull { !it.isBlank() }
                        ?.trim()
                        ?.let(SurnameUtils::removeSurname)
                        .orEmpty()
                    when {
                        firstMeaningfulName.isBlank() -> "#"
                        else -> {
                            val pinyinChar = run {
                                // Lookup order: a compound surname prefix wins, then the
                                // single-character surname table, then pinyin for a Chinese first
                                // character, and otherwise the character itself.
                                SurnameUtils.compoundSurnameList
                                    .firstOrNull { (surname, _) -> firstMeaningfulName.startsWith(surname) }
                                    ?.value
                                    ?.firstOrNull()
                                    ?: SurnameUtils.surnameCharMap[firstMeaningfulName.first().toString()]
                                        ?.firstOrNull()
                                    ?: firstMeaningfulName.first().let { firstChar ->
                                        if (Pinyin.isChinese(firstChar)) {
                                            // A Chinese character with no pinyin gives '#', which
                                            // then fails the A..Z check.
                                            Pinyin.toPinyin(firstChar).firstOrNull() ?: '#'
                                        } else {
                                            firstChar
                                        }
                                    }
                            }.uppercaseChar()
                            // For example, a first character 'b' gives "B", while '3' or 'É' stays
                            // outside A..Z after uppercasing and goes to "#".
                            if (pinyinChar in 'A'..'Z') pinyinChar.toString() else "#"
                        }
                    }
                }
            }
            indexed.getOrPut(index) { mutableListOf() }.add(author)
        }
        // Sorting by the key string puts "#" before the letters and the unknown-alias key, a
        // non-ASCII character, after them.
        return indexed.map { (index, authorList) ->
            AlphabetAuthors(index, authorList)
        }.sortedBy { section -> section.alphabet }
    }

    fun getBookDao(): BookDao2 {
        return noteDaoLazy.value as BookDao2
    }

    /**
     * Matches the exact name. It returns the first row when several match and null when none does.
     */
    suspend fun findAuthorByName(authorName: String): Author? {
        return (performSuspending(
            getBookDao().db, true, false, BookDatabase_Impl(
                authorName,
                2
            )
        ) as List<AuthorEntity>).firstOrNull()?.let { AuthorConverter.toAuthor(it) }
    }

    /**
     * Returns null when no row has this id.
     */
    suspend fun findAuthorById(authorId: Long): Author? {
        return (performSuspending(
            getBookDao().db, true, false, MultiplexLongFunction(authorId, 4)
        ) as AuthorEntity?)?.let { AuthorConverter.toAuthor(it) }
    }

    /** Deletes the author row [authorId] through the author block's delete (its books keep their author name). */
    suspend fun deleteAuthor(authorId: Long) {
        // The flag pair is flipped from the reads: the call is not read-only and runs in a
        // transaction.
        performSuspending(getBookDao().db, false, true, MultiplexLongFunction(authorId, 3))
    }

    suspend fun saveAuthor(author: Author): Long {
        val authorEntity = AuthorConverter.toAuthorEntity(author)
        val bookDao = getBookDao()
        // The new or updated id is the operation's result cast to Long.
        return performSuspending(
            bookDao.db,
            false,
            true,
            DaoConnectionOperation(bookDao, authorEntity, 1)
        ) as Long
    }

    /** Saves the author; when its name changed from [originalName], the books naming it follow. */
    suspend fun saveAuthor(author: Author, originalName: String): Long {
        // Saving first means the row already carries the new name before any books are renamed.
        val authorId = saveAuthor(author)
        // A blank originalName, as for a new author, skips the rename. For example, original "Li"
        // saved as "Lee" renames the books by "Li" to "Lee".
        if (originalName.isNotBlank() && originalName != author.name) {
            updateBookAuthorNames(author.name, listOf(originalName))
        }
        return authorId
    }

    /** Renames the checked authors of every book to [newAuthorName]. */
    suspend fun updateBookAuthorNames(newAuthorName: String, checkedAuthorNames: List<String>) =
        UpdateBookAuthorNames.updateBookAuthorNames(BookRepository(app), checkedAuthorNames, newAuthorName)

    /** Merges the authors: each of [authorNames] becomes [targetName] on its books. */
    suspend fun mergeAuthors(authorNames: List<String>, targetName: String) =
        updateBookAuthorNames(targetName, authorNames)
}
