/*
 * Decorates an ImportView so that each import result is passed to the presenter's activity and
 * delivered on its UI thread through an ImportRunnable, which carries the arguments and the
 * wrapped view.
 */
package app.feature.note.ui.data.importing

import app.feature.data.model.install.result.ImportDataInstallResult
import app.feature.ui.importer.ImportDataSource
import com.lorrovik.solnoro.mvp.presenter.data.ImportPresenter

class Default(
    val presenter: ImportPresenter,
    val dataSource: ImportDataSource,
    val view: ImportDataSource.ImportView
) : ImportDataSource.ImportView {
    /* 将导入结果切换到 UI 线程后再转发给 view */
    override fun onImportResult(position: Int, noteSize: Int, result: ImportDataInstallResult) {
        presenter.activity.runOnUiThread(ImportRunnable(dataSource, view, position, noteSize, result))
    }

    /**
     * Holds the callback arguments so they are still available when the UI thread later runs this.
     */
    class ImportRunnable(
        val dataSource: ImportDataSource,
        val view: ImportDataSource.ImportView,
        val position: Int,
        val noteSize: Int,
        val result: ImportDataInstallResult,
    ) : Runnable {
        override fun run() {
            /* 导入器的线程池已关闭时不再回调 */
            if (dataSource.executor.isShutdown) return
            view.onImportResult(position, noteSize, result)
        }
    }

}
