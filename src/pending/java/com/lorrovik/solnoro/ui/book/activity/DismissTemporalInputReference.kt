package com.lorrovik.solnoro.ui.book.activity

import com.lorrovik.solnoro.viewmodel.book.BookEditViewModel

/**
 * Dismisses the temporal input on the given view model.
 */
class DismissTemporalInputReference(
    private val receiver: BookEditViewModel,
) : () -> Unit {

    override fun invoke() {
        // Wrapped so the dismissal can be passed as a plain callback.
        receiver.dismissTemporalInput()
    }
}
