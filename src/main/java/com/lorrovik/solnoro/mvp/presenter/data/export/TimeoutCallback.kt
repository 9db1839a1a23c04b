/*
 * Turns a timeout notice carrying a time string into a message on the presenter's view, handing
 * the work to the activity's UI thread first.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export

import com.lorrovik.solnoro.R

class TimeoutCallback(private val presenter: NoteBatchExportPresenter) : (String) -> Unit {

    companion object {
        /**
         * Shows the export-timeout message on the UI thread.
         */
        private class TimeoutRunnable constructor(
            private val presenter: NoteBatchExportPresenter,
            private val expiredTime: String
        ) : Runnable {
            override fun run() {
                // expiredTime is passed unchanged as the format argument of
                // text_book_export_timeout_s.
                presenter.view.showMessage(
                    presenter.activity.getString(
                        R.string.text_book_export_timeout_s, expiredTime
                    )
                )
            }
        }
    }

    override fun invoke(s: String) {
        // runOnUiThread runs the runnable at once on the UI thread, otherwise queues it there.
        presenter.activity.runOnUiThread(
            TimeoutRunnable(
                presenter, s
            )
        )
    }
}
