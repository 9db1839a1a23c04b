/*
 * Relays export progress, given as a progress count and a total, to the presenter's activity after
 * switching to the UI thread.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export

/**
 * 导出进度上报辅助类。
 */
internal class ProgressReporter(
    private val presenter: NoteBatchExportPresenter
) : (Int, Int) -> Unit {

    override fun invoke(progress: Int, total: Int) {
        // runOnUiThread lets callers invoke this from any thread, while the activity's progress
        // update always runs on the main thread.
        presenter.activity.runOnUiThread {
            updateProgress(presenter, progress, total)
        }
    }

    companion object {

        private fun updateProgress(
            presenter: NoteBatchExportPresenter,
            progress: Int,
            total: Int
        ) {
            presenter.activity.updateExportProgress(progress, total)
        }
    }
}
