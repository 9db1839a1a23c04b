package search

/** What the search page's relevant-content rows read from their page: the keyword that the rows mark. */
interface SearchConfig {
    val keyword: String
}
