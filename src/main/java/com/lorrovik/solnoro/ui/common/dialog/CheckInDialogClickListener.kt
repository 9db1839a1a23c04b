/*
 * Handles the buttons of the check-in share dialog. Type 0 validates the view model's choice and
 * forwards it to the dialog callback, and any other type forwards a cancel.
 */
package com.lorrovik.solnoro.ui.common.dialog

import android.view.View
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.R

/**
 * 打卡分享弹框事件监听.
 */
class CheckInDialogClickListener(
    private val dialog: CheckInDialog,
    // 0 为确认分享, 其余为取消
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                with(dialog.viewModel) {
                    // Checks run in order, so a missing book is reported before an unselected type
                    // (selectedType 0), and onRecordClick runs only when both pass.
                    when {
                        selectedBook == null -> AppUtils.showToast(dialog.requireContext(), dialog.getString(R.string.tip_no_share_content))
                        selectedType == 0 -> AppUtils.showToast(dialog.requireContext(), dialog.getString(R.string.tip_case_type_no_select))
                        else -> {
                            dialog.callback!!.onRecordClick(dialog, recordId, selectedBook!!, selectedType)
                        }
                    }
                }
            }
            else -> dialog.callback?.onCancel(dialog)
        }
    }

}
