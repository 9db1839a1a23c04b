package com.lorrovik.solnoro.mvp.presenter.book

/**
 * Runs when the download of a chosen cover starts: the editor builds its cover-store message
 * dialog. [index] tells the call sites apart and does not change what runs.
 */
class CoverDownloadStartCallback(
    private val presenter: EditOrAddBookPresenter,
    val index: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        presenter.activity.showSaveHintSheet()
    }
}
