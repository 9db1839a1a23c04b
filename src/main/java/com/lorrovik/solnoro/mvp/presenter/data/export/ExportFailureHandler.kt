/*
 * Shows a failed export's message as an error on the presenter's view.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export

class ExportFailureHandler(private val presenter: NoteBatchExportPresenter) : (String) -> Unit {
    override fun invoke(errorMessage: String) {
        // Posted to the activity's UI thread, whatever thread invokes this.
        presenter.activity.runOnUiThread {
            presenter.view.showError("\u300a$errorMessage\u300b\u5bfc\u51fa\u5931\u8d25")
        }
    }
}
