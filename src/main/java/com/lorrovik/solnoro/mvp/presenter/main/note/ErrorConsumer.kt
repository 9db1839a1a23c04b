/*
 * Shows a thrown error on the notes-of-tag view. The accept and invoke methods share one path, so
 * Rx and plain Kotlin callers behave the same.
 */
package com.lorrovik.solnoro.mvp.presenter.main.note

import com.lorrovik.solnoro.R
import exception.EmptyDataException
import contract.NotesOfTagView
import io.reactivex.functions.Consumer

class ErrorConsumer(private val presenter: NotesOfTagPresenter) : (Throwable) -> Unit, Consumer<Throwable> {
    /** The form Rx's subscribe calls (TagSelectionHandler's save of a note's tags). */
    override fun accept(t: Throwable) = invoke(t)

    override fun invoke(it: Throwable) {
        // An empty result gets the fixed empty-tag text in place of its own message.
        if (it is EmptyDataException) {
            (presenter.view as NotesOfTagView?)?.showError(presenter.activity.getString(R.string.text_empty_tag_note))
        } else {
            val msg = it.message
            // Errors without a message are dropped and show nothing.
            msg?.run { (presenter.view as NotesOfTagView?)?.showError("出错了：$msg") }
        }
    }
}
