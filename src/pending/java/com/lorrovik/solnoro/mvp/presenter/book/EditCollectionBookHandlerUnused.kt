package com.lorrovik.solnoro.mvp.presenter.book

import com.afollestad.materialdialogs.customview.customView
import android.widget.TextView
import app.ui.base.BaseActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.common.model.vo.CollectionBook
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.solnoro.ui.book.activity.EditCollectionBookActivity
import presenter.EditCollectionBookView
import com.afollestad.materialdialogs.customview.getCustomView

// Members of EditCollectionBookHandler that nothing calls; they need library internals and stay out of the build.
internal object EditCollectionBookHandlerUnused {
  /**
   * The bodies for actions 1 (error: toast and dismiss the loading dialog), 2 (bind a loaded
   * collection book) and every other action (show the loading dialog); the presenter builds the
   * handler only with actions 0, 3 and 4.
   */
  fun invoke(presenter: EditCollectionBookPresenter, action: Int, value: Any?): Any? {
    when (action) {
      1 -> {
        val message = (value as Throwable).message
        if (message != null) {
          val messageView = presenter.view as EditCollectionBookView?
          if (messageView != null) {
            (messageView as BaseActivity).showToast(errorMessage(message))
          }
        }
        // The dialog is dismissed whether or not a toast was shown.
        val view = presenter.view as EditCollectionBookView?
        if (view != null) {
          (view as EditCollectionBookActivity).loadingDialog.dismiss()
        }
      }
      2 -> {
        val collectionBook = value as CollectionBook
        // The book is stored before binding, so the view model holds it even when no view is
        // attached.
        presenter.viewModel.collectionBook = collectionBook
        // 绑定数据。
        val view = presenter.view as EditCollectionBookView?
        if (view != null) {
          (view as EditCollectionBookActivity).bindCollectionBook(collectionBook)
        }
      }
      else -> {
        val view = presenter.view as EditCollectionBookView?
        if (view != null) {
          val activity = view as EditCollectionBookActivity
          val context = activity.context
          val message = activity.getString(2131888365)
          val dialog = MaterialDialog(context)
          // 为对话框设置自定义布局，并填入提示文字。
          dialog.customView(2131493013)
          dialog.getCustomView()
            .findViewById<TextView>(2131298097).text = message
          // The dialog is kept on the activity so that action 1 can dismiss it later.
          activity.loadingDialog = dialog
          dialog.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(true)
        }
      }
    }
    return Unit
  }
}
