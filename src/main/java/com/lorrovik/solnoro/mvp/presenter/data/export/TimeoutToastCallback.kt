/*
 * Shows a short toast with the export-timeout message, formatted with the given book string,
 * through the presenter's activity.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export

import android.widget.Toast
import com.lorrovik.solnoro.R

internal class TimeoutToastCallback(
    private val presenter: NoteBatchExportPresenter
) : (String) -> Unit {
    override fun invoke(book: String) {
        // Posting to the UI thread lets this run from any calling thread, since the toast must be
        // shown there.
        presenter.activity.runOnUiThread {
            Toast.makeText(
                presenter.activity,
                presenter.activity.getString(R.string.text_book_export_timeout_s, book),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
