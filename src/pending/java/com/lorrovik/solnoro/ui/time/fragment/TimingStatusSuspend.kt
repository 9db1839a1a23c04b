/*
 * Fetches the record off the main thread, then acts on its status back in the caller's context; a
 * failure in either step ends quietly, and statuses other than 2 or 3 change nothing.
 */
package com.lorrovik.solnoro.ui.time.fragment

import com.lorrovik.App
import com.lorrovik.common.helper.TimerState
import com.lorrovik.data.repository.ReadTimeRecordRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 根据计时状态修复/恢复界面状态
 * 1.状态为 2 且计时器未停止时, 将计时器置为停止状态并跳转计时记录页面
 * 2.状态为 3 时, 关闭当前页面
 */
internal suspend fun ReadTimingFragment.timingStatusSuspend() {
    // 在IO线程中查询当前用户的计时记录
    val readTimeRecord = try {
        withContext(Dispatchers.IO) {
            ReadTimeRecordRepository(App.context).withCurrentUser(viewModel.bookId.id)
        }
    } catch (e: Exception) {
        // A failed lookup leaves the screen untouched.
        return
    }

    try {
        when (readTimeRecord.status) {
            2 -> {
                // A timer already in STOP skips both steps, so the record page opens only when
                // stopping.
                if (viewModel.getTimerState() != TimerState.STOP) {
                    viewModel.setTimerState(TimerState.STOP)
                    openRecordPage()
                }
            }

            3 -> {
                hostActivity?.finish()
            }
        }
    } catch (e: Exception) {
    }
}
