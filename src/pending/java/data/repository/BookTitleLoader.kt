package data.repository

import data.exception.DataNotFoundException

/**
 * Loads the title of the book with the given id, failing when no title is stored for it.
 */
class BookTitleLoader(
    private val repository: BookRepository,
    private val bookId: Long,
) {
    /**
     * A null title from the DAO throws DataNotFoundException, so callers never get null.
     */
    suspend operator fun invoke(): String =
        repository.bookDao.getBookTitle(bookId) ?: throw DataNotFoundException()
}
