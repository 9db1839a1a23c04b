package com.lorrovik.web.service

/**
 * The four result sections of the web aggregate search.
 */
enum class SearchCategory {
    BOOK, NOTE, RELEVANT, REVIEW;

    /** The section's name in the search API's type parameter ("book", "note" ...). */
    val type: String get() = name.lowercase(java.util.Locale.ROOT)
}
