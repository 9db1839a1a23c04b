/*
 * Turns a timeout callback's string into a localized message and shows it through the presenter's
 * view.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export

import com.lorrovik.solnoro.R

/**
 * Implements (String) -> Unit, so an instance can be passed wherever a plain string callback is
 * expected.
 */
class ExportTimeoutHandler(
    private val presenter: NoteBatchExportPresenter
) : (String) -> Unit{
    override operator fun invoke(s: String) {
        // Shows the timeout message on the UI thread.
        presenter.activity.runOnUiThread {
            // The incoming string fills the resource's format argument.
            presenter.view.showMessage(presenter.activity.getString(R.string.text_book_export_timeout_s, s))
        }
    }
}
