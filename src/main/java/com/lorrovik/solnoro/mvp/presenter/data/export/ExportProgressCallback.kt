package com.lorrovik.solnoro.mvp.presenter.data.export

/**
 * Passes export progress on to the presenter's view, on the UI thread.
 */
class ExportProgressCallback(
    private val presenter: NoteBatchExportPresenter
) : (Int, Int) -> Unit {
    override fun invoke(total: Int, current: Int) {
        // Android views may only be updated on the UI thread, whichever thread reports progress.
        presenter.activity.runOnUiThread {
            presenter.view.showExportProgress(total, current)
        }
    }
}
