/*
 * Asks the note view to refresh and ignores the integer argument.
 */
package com.lorrovik.solnoro.mvp.presenter.note

class NoteRefreshHandler(private val presenter: NotePresenter) : (Int) -> Unit {

    override fun invoke(p1: Int) {
        presenter.view?.notifyRefresh()
    }
}
