package com.lorrovik.solnoro.mvp.presenter.data.export

import com.lorrovik.solnoro.app.mvp.base.Logger2

// Passes an export error message on to the presenter's logger.
class ExportLogCollector(
    private val presenter: NoteBatchExportPresenter
) : (String) -> Unit {
    /**
     * Requires presenter.logger to be a Logger2, otherwise the cast throws ClassCastException.
     */
    override fun invoke(message: String) {
        (presenter.logger as Logger2).d("出错了：$message")
    }
}
