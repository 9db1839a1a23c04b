package com.lorrovik.solnoro.mvp.presenter.data.export

/**
 * Forwards export progress to the view on the UI thread.
 */
class ProgressUpdater(
        private val presenter: NoteBatchExportPresenter
) : (Int, Int) -> Unit {
    override fun invoke(current: Int, total: Int) {
        // Android views may only be updated from the UI thread.
        presenter.activity.runOnUiThread { presenter.view.updateProgress(current, total) }
    }
}
