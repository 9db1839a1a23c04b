/*
 * Handles the stages of a cover upload on the edit screen, keeping the activity and the view
 * model's load state in step, with the fixed action code choosing the branch. Action 0 marks the
 * transfer as running, 3 stores the returned cover on the collection book, shows a toast, hides
 * loading and marks success, and 4 shows the error on the activity and marks failure. Each branch
 * touches the activity only while the presenter has a view attached, but always updates the view
 * model's state. Codes other than 0, 3 and 4 do nothing, and every call returns Unit.
 */
package com.lorrovik.solnoro.mvp.presenter.book
import com.afollestad.materialdialogs.customview.customView

import analytics.AnalyticsTracker
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.compose.ui.input.pointer.SharedSnippets
import app.ui.base.BaseActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.common.model.vo.CollectionBook
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.solnoro.ui.book.activity.EditCollectionBookActivity
import presenter.EditCollectionBookView
import notes.model.TransferState2 as TransferState
import com.afollestad.materialdialogs.customview.getCustomView

/**
 * 编辑收藏书籍时的回调处理，由 [action] 区分：
 * 0 开始上传封面，1 出错时提示并关闭加载对话框，2 收到收藏书籍，
 * 3 封面上传成功，4 封面上传失败，其余为创建加载对话框。
 */
class EditCollectionBookHandler(
  val presenter: EditCollectionBookPresenter,
  val action: Int
) : (Any?) -> Any? {

  override fun invoke(value: Any?): Any? {
    when (action) {
      0 -> {
        val view = presenter.view as EditCollectionBookView?
        if (view != null) {
          // The attached view must be the EditCollectionBookActivity, or this cast throws
          // ClassCastException.
          val activity = view as EditCollectionBookActivity
          activity.binding.loadingView.visibility = View.VISIBLE
          activity.hideLoadingView()
        }
        presenter.viewModel.loadState = TransferState.TRANSFERRING
      }
      3 -> {
        val cover = value as String?
        val book = presenter.viewModel.collectionBook.book
        if (book != null) {
          // When the book exists, the value must be a non-null String or this throws; with no
          // book, the cover is dropped.
          book.cover = cover!!
        }
        val view = presenter.view as EditCollectionBookView?
        if (view != null) {
          val activity = view as EditCollectionBookActivity
          val message = activity.getString(2131889358)
          // The toast is shown only if the resource string is non-empty, but loading is hidden
          // either way.
          if (StringUtils.isNotEmpty(message)) {
            Toast.makeText(activity.applicationContext, message, Toast.LENGTH_SHORT).show()
          }
          activity.binding.loadingView.visibility = View.GONE
          activity.hideLoadingView()
        }
        presenter.viewModel.loadState = TransferState.SUCCESS
        AnalyticsTracker.onCoverUpdated()
      }
      4 -> {
        // The value must be a Throwable; the message shown falls back to toString() when the
        // message is null.
        val throwable = value as Throwable
        val view = presenter.view as EditCollectionBookView?
        if (view != null) {
          (view as EditCollectionBookActivity).showErrorState(throwable.message ?: throwable.toString())
        }
        presenter.viewModel.loadState = TransferState.FAILED
      }
    }
    return Unit
  }
}
