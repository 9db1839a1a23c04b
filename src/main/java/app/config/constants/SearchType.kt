package app.config.constants

/** What a search item searches (`app/search/SearchItem`): books by default. */
enum class SearchType {
    BOOK,
}
