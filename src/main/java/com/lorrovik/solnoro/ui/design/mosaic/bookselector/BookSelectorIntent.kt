package com.lorrovik.solnoro.ui.design.mosaic.bookselector

/** The book selector screen's requests to [BookSelectorViewModel.dispatch]. */
sealed interface BookSelectorIntent {
    /** The first load of the books, when the screen opens. */
    data object InitialLoad : BookSelectorIntent

    /** Selects the book [bookId], or deselects it when it is selected. */
    data class ToggleSelection(val bookId: Long) : BookSelectorIntent
}
