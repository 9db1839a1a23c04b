/*
 * Turns an integer id into a callback for ReadPlanPresenter. Ids 0, 1 and 2 build TimeoutPoller
 * instances whose tick and timeout callbacks are further ReadPlanAction ids: 0 pairs 5 and 6 for
 * the refresh indicator, 1 pairs 3 and 4 for the starting dialog, and 2 pairs 7 and 8 for the
 * summary dialog. Each UI id does nothing when the presenter's host is null.
 */
package com.lorrovik.solnoro.mvp.presenter.reminder
import com.afollestad.materialdialogs.customview.customView

import android.widget.TextView
import androidx.compose.ui.input.pointer.SharedSnippets
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.common.helper.TimeoutPoller
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.reminder.ReadPlanActivity
import com.afollestad.materialdialogs.customview.getCustomView

/**
 * @desc ReadPlanReminder ActionImpl
 */
class ReadPlanAction(val presenter: ReadPlanPresenter, val actionId: Int) : () -> Any {
    /**
     * Ids 0 to 2 return the poller and all other ids return Unit, which is why the return type is
     * Any.
     */
    override fun invoke(): Any {
        return when (actionId) {
            // 构建开始超时轮询任务生成器
            0 -> TimeoutPoller().apply {
                // With id 0, each tick turns the refresh indicator on and the timeout turns it
                // off.
                onTickCallback = ReadPlanAction(presenter, 5)
                onTimeoutCallback = ReadPlanAction(presenter, 6)
            }
            // 构建超时轮询任务生成器
            1 -> TimeoutPoller().apply {
                onTickCallback = ReadPlanAction(presenter, 3)
                onTimeoutCallback = ReadPlanAction(presenter, 4)
            }
            2 -> TimeoutPoller().apply {
                onTickCallback = ReadPlanAction(presenter, 7)
                onTimeoutCallback = ReadPlanAction(presenter, 8)
            }
            // 创建加载对话框
            3 -> {
                presenter.host?.let {
                    val msg = presenter.activity.getString(R.string.tip_reading_plan_starting)
                    with(it as ReadPlanActivity) {
                        // Assigning here replaces any dialog the activity already holds, so a
                        // later dismiss reaches only the newest dialog.
                        dialog = MaterialDialog(activity).apply {
                            this.customView(R.layout.dialog_loading_progress_bar_layout)
                            this.getCustomView().findViewById<TextView>(R.id.tv_msg).apply {
                                text = msg
                            }
                        }
                    }
                }
                Unit
            }
            // 创建加载对话框
            7 -> {
                presenter.host?.let {
                    val msg = presenter.activity.getString(R.string.tip_reading_plan_summary_loading)
                    with(it as ReadPlanActivity) {
                        // The dialog is built the same way as in id 3, with the summary-loading
                        // text instead.
                        dialog = MaterialDialog(activity).apply {
                            this.customView(R.layout.dialog_loading_progress_bar_layout)
                            this.getCustomView().findViewById<TextView>(R.id.tv_msg).apply {
                                text = msg
                            }
                        }
                    }
                }
                Unit
            }
            // 隐藏加载数据对话框
            4 -> {
                // When the activity holds no dialog, the safe call skips the dismiss.
                presenter.host?.apply {
                    (presenter.host as ReadPlanActivity).dialog?.dismiss()
                }
                Unit
            }
            5 -> {
                presenter.host?.let {
                    (it as ReadPlanActivity).binding.refreshLayout.isRefreshing = true
                }
                Unit
            }
            6 -> {
                presenter.host?.let {
                    (it as ReadPlanActivity).binding.refreshLayout.isRefreshing = false
                }
                Unit
            }
            // 隐藏对话框
            else -> {
                // This branch runs for id 8 from the id 2 poller and for any unmatched id, such as
                // 9 or -1.
                presenter.host?.apply {
                    (presenter.host as ReadPlanActivity).dialog?.dismiss()
                }
                Unit
            }
        }
    }
}
