package search

/** What a search page's book rows read from their page: the keyword that the rows mark. */
interface OnBookItemClickListener {
    val keyword: String
}
