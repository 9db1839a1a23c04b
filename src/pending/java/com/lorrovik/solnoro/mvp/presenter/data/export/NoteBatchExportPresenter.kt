package com.lorrovik.solnoro.mvp.presenter.data.export

// 导出进度回调：切换到主线程后更新界面上的进度
fun NoteBatchExportPresenter.syncExportProgress(): (Int, Int) -> Unit = { current, total ->
    activity.runOnUiThread {
        // Each posted update keeps its own current and total values.
        view.updateProgress(current, total)
    }
}
