/*
 * Runs a timing restore through the binder's service and shows a message for the FIRST or SECOND
 * outcome or any thrown exception, while THIRD passes silently.
 */
package com.lorrovik.solnoro.ui.time.fragment

import com.lorrovik.data.repository.SuspendOutcome
import com.lorrovik.solnoro.service.ReadTimingBinder
import com.lorrovik.solnoro.service.ReadTimingService

/**
 * 恢复计时的挂起函数。
 *
 * 通过 Service 恢复计时状态，恢复期间标记控件状态，结束后复位；恢复失败时展示提示信息。
 */
internal suspend fun ReadTimingFragment.restoreTimingSuspend(binder: ReadTimingBinder) {
    timingRecord.isEnabled = true
    applyWidgetEnabled(true)
    try {
        when (ReadTimingService.restoreTiming(binder.service)) {
            SuspendOutcome.FIRST, SuspendOutcome.SECOND -> {
                // 计时状态已变化，提示用户返回后重新进入
                showMessage("当前计时已变化，请返回后重新进入")
            }
            SuspendOutcome.THIRD -> {
                // 恢复成功，无需提示
            }
        }
    } catch (e: Exception) {
        showMessage(e.message ?: "恢复计时失败，请重试")
    } finally {
        // The finally block clears the flag and widgets whether the restore returned or threw, so
        // they never stay at the true set above.
        timingRecord.isEnabled = false
        applyWidgetEnabled(false)
    }
}
