package com.lorrovik.solnoro.ui.compose.model.business.booksource

import com.lorrovik.common.model.vo.Bookshelf

/** The source edit dialog: hidden, or shown for a source (a new one has id 0). */
sealed class SourceDialogState {
    object Hidden : SourceDialogState()

    data class Show(val source: Bookshelf) : SourceDialogState()
}

/** The delete prompt: hidden, or shown with its message for one source. */
sealed class DeleteConfirmDialogState {
    object Hidden : DeleteConfirmDialogState()

    data class Show(val message: String, val source: Bookshelf) : DeleteConfirmDialogState()
}
