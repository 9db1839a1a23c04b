package actions

import com.lorrovik.data.repository.AnnualReadRepository
import io.reactivex.functions.Action

/**
 * Repository writes run as an Rx [Action], picked by [index].
 * 1: a deleted book of a collection is put back (BooksOfCollectionClickListener): the book with
 * [id] is live again (its deleted flag cleared and the row updated, as the book page's restore does).
 */
class RepositoryAction(
    private val repository: AnnualReadRepository,
    private val id: Long,
    private val index: Int,
) : Action {
    override fun run() {
        when (index) {
            1 -> {
                val book = repository.bookDao.getBookById(id) ?: return
                book.isDeleted = 0
                repository.bookDao.updateBook(book)
            }
            else -> throw IllegalArgumentException("No action $index")
        }
    }
}
