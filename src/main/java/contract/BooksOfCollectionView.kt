package contract

import fragment.TextListener

/** A collection's book list, as BooksOfCollectionPresenter reports to it. */
interface BooksOfCollectionView : TextListener {
    fun showBooksOfCollection(books: List<*>)

    fun showError(message: String)
}
