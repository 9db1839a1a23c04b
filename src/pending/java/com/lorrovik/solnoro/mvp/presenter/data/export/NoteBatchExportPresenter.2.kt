package com.lorrovik.solnoro.mvp.presenter.data.export

/**
 * @desc 笔记批量导出功能的Presenter
 */
class NoteBatchExportPresenter {

  /**
   * 导出错误的回调, 在主线程中提示《msg》导出失败
   */
  inner class ExportErrorCallback : ( msg:String ) -> Unit {
    override fun invoke(msg: String) {
      // View updates must run on the main thread, whichever thread invokes this.
      activity.runOnUiThread {
        view.showError("《$msg》导出失败")
      }
    }
  }
}
