/*
 * As a (String) -> Unit callback, shows each message, with a fixed prefix, on the presenter's
 * view.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export

class ExportErrorReporter(private val presenter: NoteBatchExportPresenter) : (String) -> Unit {
    override fun invoke(msg: String) {
        presenter.view.showMessage("出错了：$msg")
    }
}
