/*
 * Shows a short toast saying a book export timed out, with the given string formatted into the
 * message shown on the presenter's activity.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export

import android.widget.Toast
import com.lorrovik.solnoro.R

/**
 * @desc : 导出超时回调, 在 UI 线程上取得带书名的导出超时提示文本.
 *
 */
class ExportTimeoutCallback(private val presenter: NoteBatchExportPresenter) : ((String) -> Unit) {

    override fun invoke(s: String) {
        // runOnUiThread lets this callback be invoked from any thread.
        presenter.activity.runOnUiThread {
            Toast.makeText(
                presenter.activity,
                presenter.activity.getString(R.string.text_book_export_timeout_s, s),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
