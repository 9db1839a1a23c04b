package callback

/** Told of the cover image picked for a book (its Uri), as the book list's per-book editor takes it. */
interface CoverPickListener {
    fun onCoverPicked(uri: Any?)
}
