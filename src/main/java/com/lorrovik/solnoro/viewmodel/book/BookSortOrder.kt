package com.lorrovik.solnoro.viewmodel.book

/** The bookshelf view models' sort order state; they start at DEFAULT, the order the display setting's criteria give. */
enum class BookSortOrder {
    DEFAULT,
}
