/*
 * Handles one of several editor subscription results, chosen by arity. Arity 0 reports an error,
 * using a generic notice for FallbackMessageException. Arity 1 stores the received Chapter in the
 * edit state and shows it. Arities 2, 3 and any other value toast a failure's message.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.solnoro.R
import errors.FallbackMessageException

/**
 * Subscription callbacks of [NoteEditPresenter2]; [arity] selects which callback this instance runs.
 */
class NoteEditCallbacks(val firstArg: NoteEditPresenter2, val arity: Int) : Function1<Any, Unit> {

    override fun invoke(p1: Any): Unit {
        when (arity) {
            0 -> {
            // For a FallbackMessageException the toast uses the generic notice string instead of
            // the exception's own message.
            val throwable = p1 as Throwable
            if(throwable is FallbackMessageException) {
                val it = firstArg.view
                if (it != null) {
                    it.showToast(firstArg.context.getString(R.string.common_error_notice))
                }
            }else {
                // Other throwables toast only when their message is non-null; a null message shows
                // no toast.
                throwable.message?.let {
                    firstArg.view?.showToast(it.errorMessage())
                }
            }
                return
            }
            1 -> {
                val chapter = p1 as Chapter;
                // The chapter is stored first, and the view is then given the value read back from
                // editState.
                firstArg.editState.note.chapter = chapter
                firstArg.view?.showChapter(firstArg.editState.note.chapter)
                return
            }
            2 -> {
                // Arities 2, 3 and the else branch do the same thing: cast p1 to Throwable and
                // toast any non-null message.
                val throwable = p1 as Throwable;
                throwable.message?.let {
                    firstArg.view?.showToast(it.errorMessage())
                }
                return 
            }
            3 -> {
                val throwable = p1 as Throwable;
                throwable.message?.let {
                    firstArg.view?.showToast(it.errorMessage())
                }
                return 
            }
            else -> {
                val throwable = p1 as Throwable;
                throwable.message?.let {
                    firstArg.view?.showToast(it.errorMessage())
                }
                return 
            }
        }
    }
}
