package com.lorrovik.solnoro.mvp.presenter.data.export

/** Shows an export failure message on the presenter's view. */
class ExportErrorHandler(private val presenter: NoteBatchExportPresenter) : (String) -> Unit {

    override fun invoke(message: String) {
        // Prefix always prepended, so an empty message still shows it.
        presenter.view.showExportError("出错了：$message")
    }
}
