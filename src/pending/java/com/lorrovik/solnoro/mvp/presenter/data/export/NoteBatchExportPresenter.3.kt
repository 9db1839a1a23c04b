package com.lorrovik.solnoro.mvp.presenter.data.export

import androidx.appcompat.app.AppCompatActivity

/**
 * 批量笔记导出过程中的实时进度展示。
 */
class NoteBatchExportPresenter(
    private val activity: AppCompatActivity,
    private val progressView: MaterialProgressView,
) {

    /**
     * Each task keeps its own current and total, so a queued update shows the values from its
     * callback.
     */
    private class ProgressUiTask(
        private val presenter: NoteBatchExportPresenter,
        private val current: Int,
        private val total: Int,
    ) : Runnable {
        override fun run() {
            presenter.progressView.updateProgress(current, total)
        }
    }

    /** 导出进度回调，切换到 UI 线程后刷新进度。 */
    private class ProgressCallback(
        private val presenter: NoteBatchExportPresenter,
    ) : (Int, Int) -> Unit {
        override fun invoke(current: Int, total: Int) {
            // Views may only be changed on the UI thread; runOnUiThread runs the task at once if
            // already there, otherwise queues it.
            presenter.activity.runOnUiThread(
                ProgressUiTask(
                    presenter = presenter,
                    current = current,
                    total = total
                )
            )
        }
    }
}
