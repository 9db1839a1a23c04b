/*
 * Relays batch export progress counts to the presenter's view as a two-int callback.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export

class ExportBatchAction(private val presenter: NoteBatchExportPresenter) : (Int, Int) -> Unit {
    override fun invoke(current: Int, total: Int) {
        // Posting through runOnUiThread lets callers report progress from background threads.
        presenter.activity.runOnUiThread { presenter.view.updateProgress(current, total) }
    }
}
