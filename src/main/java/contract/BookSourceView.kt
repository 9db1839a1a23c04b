package contract

/** The book-source sheet as its presenter tells it the results. */
interface BookSourceView {

    /** The sources could not be read. */
    fun onLoadFailed()

    /** The book's source was changed. */
    fun onSourceUpdated()
}
