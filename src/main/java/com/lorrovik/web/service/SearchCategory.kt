package com.lorrovik.web.service

/**
 * The four result sections of the web aggregate search.
 */
enum class SearchCategory {
    BOOK, NOTE, RELEVANT, REVIEW
}
