/*
 * Handles a presenter event chosen by branch. Branch 0 builds a loading MaterialDialog from a
 * custom layout and stores it on the activity. Any other branch reads the value as a Throwable,
 * toasts its message, then dismisses that stored dialog and finishes the activity.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.data.activity.SystemShareDistributionActivity

/**
 * Can be passed wherever an (Any?) -> Unit callback is expected; every nonzero branch takes the
 * error path.
 */
class SystemShareDialogCallback(
  val owner: SystemShareDistributionPresenter,
  val branch: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (branch) {
            // 开始处理时展示 loading 对话框。
            0 -> {
                val view = owner.view ?: return
                val hint = owner.context.getString(2131888368)
                val owner = view as SystemShareDistributionActivity
                val dialog = MaterialDialog(owner.context)
                dialog.customView(viewRes = R.layout.layout_loading_dialog)
                dialog.getCustomView().findViewById<TextView>(R.id.tv_loading_message).text = hint
                // Kept on the activity so the error path dismisses this same dialog.
                owner.loadingDialog = dialog
            }

            // 出错时提示，关闭对话框并结束页面。
            else -> {
                val errorMessage = (value as Throwable).message
                // A null message skips only the toast; the dialog is still dismissed and the page
                // finished.
                if (errorMessage != null && owner.view != null) {
                    owner.view?.showToast(errorMessage(errorMessage))
                }
                owner.view?.let {
                    val owner = it as SystemShareDistributionActivity
                    owner.loadingDialog.dismiss()
                    owner.finish()
                }
            }
        }
    }
}
