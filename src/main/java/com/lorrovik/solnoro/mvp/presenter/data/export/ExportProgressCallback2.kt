/*
 * Passes export progress counts to the presenter's activity, running the update on the UI thread.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export

class ExportProgressCallback2(private val presenter: NoteBatchExportPresenter) : Function2<Int, Int, Unit> {

    /**
     * Both counts pass through unchanged, with no range check or ratio computed here.
     */
    override fun invoke(progress: Int, total: Int) {
        presenter.activity.runOnUiThread { presenter.activity.updateExportProgress(progress, total) }
    }

}
