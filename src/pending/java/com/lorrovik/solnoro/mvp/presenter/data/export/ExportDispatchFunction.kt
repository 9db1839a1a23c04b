/*
 * Adapts presenter export callbacks to one untyped function, so a single class serves every
 * callback, chosen by the index fixed at construction.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export

import com.lorrovik.solnoro.ui.data.common.NotionExportProgress

// Routes each call to the export callback selected by index.
class ExportDispatchFunction(
    val presenter: ExportPresenter,
    val index: Int
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? = when (index) {
        // Only progress is posted to the UI thread; the other callbacks run on the calling thread.
        0 -> {
            val progress = o as NotionExportProgress
            presenter.activity.runOnUiThread { presenter.updateNotionProgress(progress) }
            Unit
        }
        // A non-String argument throws ClassCastException; any index outside 0 to 10 reaches
        // onExportDetail.
        1 -> presenter.onExportMessage(o as String)
        2 -> presenter.onExportError(o as String)
        3 -> presenter.onExportLog(o as String)
        4 -> presenter.onExportStatus(o as String)
        5 -> presenter.onExportTitle(o as String)
        6 -> presenter.onExportPath(o as String)
        7 -> presenter.onExportTip(o as String)
        8 -> presenter.onExportWarning(o as String)
        9 -> presenter.onExportResult(o as String)
        10 -> presenter.onExportNotice(o as String)
        else -> presenter.onExportDetail(o as String)
    }
}
