/*
 * Implements a one-argument function over a book name, routing the failure notice through the
 * presenter's activity and view.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export

import kotlin.jvm.internal.Lambda

//导出失败回调，在 UI 线程上提示导出失败的书名
class ExportResultCallback(private val presenter: NoteBatchExportPresenter) :
  Lambda<Unit>(1), kotlin.jvm.functions.Function1<String, Unit> {
  override fun invoke(bookName: String) {
    // Posting through the activity runs the view call on the UI thread, whichever thread calls
    // invoke.
    presenter.activity.runOnUiThread { showFailure(presenter, bookName) }
  }


  private fun showFailure(presenter: NoteBatchExportPresenter, bookName: String) {
    presenter.view.showMessage("《$bookName》导出失败")
  }

}
