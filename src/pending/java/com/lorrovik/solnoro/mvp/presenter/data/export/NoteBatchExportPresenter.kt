package com.lorrovik.solnoro.mvp.presenter.data.export

import androidx.lifecycle.ViewModelProviders
import com.lorrovik.data.db.NoteDatabase
import com.lorrovik.solnoro.mvp.presenter.data.export.ExportTask
import app.mvp.contract.NoteBatchExportContract
import app.mvp.view.NoteBatchExportView
import com.lorrovik.solnoro.ui.data.activity.export.NoteBatchExportActivity as ExportActivity
import app.util.lazyInit
import com.lorrovik.solnoro.viewmodel.data.export.ExcerptExportViewModel as NoteBatchExportViewModel
import com.lorrovik.common.base.RxPresenter

/**
 * @desc 笔记批量导出功能的Presenter
 */
class NoteBatchExportPresenter(activity: ExportActivity) : RxPresenter<NoteBatchExportView>(), NoteBatchExportContract {

    /**
     * Must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var exportTask: ExportTask

    val activity = activity
    /**
     * Scoped to the activity, so this view model outlives configuration changes.
     */
    val viewModel = ViewModelProviders.of(activity).get(NoteBatchExportViewModel::class.java)
    /**
     * Passes the application context, not the activity itself.
     */
    private val dataSource = NoteDatabase.getInstance(this.activity.applicationContext).bookDaoImpl()
    private val applyTint by lazyInit { ExportDocumentProvider() }
    private val exporterFactory by lazyInit { ExporterFactory() }


  /**
   * 导出错误的回调, 在主线程中提示《msg》导出失败
   */
  inner class ExportErrorCallback : (String) -> Unit {
    override fun invoke(msg: String) {
      // View updates must run on the main thread, whichever thread invokes this.
      activity.runOnUiThread {
        view.showError("《$msg》导出失败")
      }
    }
  }
}

// 导出进度回调：切换到主线程后更新界面上的进度
fun NoteBatchExportPresenter.syncExportProgress(): (Int, Int) -> Unit = { current, total ->
    activity.runOnUiThread {
        // Each posted update keeps its own current and total values.
        view.updateProgress(current, total)
    }
}
