/*
 * Saves the template text through noteRepository in the way styleIndex selects, and reports a
 * success flag and message in saveResult. Either outcome increments styleRefreshCount and ends in
 * latestItem, as a PrimaryItem with the content or a SecondaryItem with the exception message.
 */
package com.lorrovik.solnoro.viewmodel.setting

import com.lorrovik.common.model.dto.FlomoRecordResultDto
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.R
import app.network2.StringResources

/**
 * 按当前选择的 flomo 发送样式保存模板文本，更新保存结果、刷新计数和最新条目；出错时关闭加载状态并记录失败信息。
 */
private suspend fun ApiSendStyleViewModel.saveFlomoRecord() {
    val item = try {
        val content = getTemplateText()
        isLoading.value = true
        // Indexes other than 0, 1 or 2 save nothing, yet still count as a success and yield a
        // PrimaryItem.
        when (styleIndex) {
            0 -> {
                val result: FlomoRecordResultDto = noteRepository.value.createFlomoRecord(content)
                // Only here does the flag come from the repository result, and on failure its
                // message is shown.
                if (result.isRecordSuccess) {
                    saveResult.value = Pair(true, StringResources.getString(R.string.tip_flomo_record_card_success))
                } else {
                    saveResult.value = Pair(false, result.message)
                }

            }
            1 -> {
                noteRepository.value.insertCard(content)
                saveResult.value = Pair(true, StringResources.getString(R.string.tip_flomo_ignore_review_card_success))
            }
            2 -> {
                noteRepository.value.insertReviewCard(content)
                saveResult.value = Pair(false, StringResources.getString(R.string.tip_flomo_ignore_review_card))
            }
        }
        styleRefreshCount++
        PrimaryItem(content)
    } catch (e: Exception) {
        isLoading.value = false
        // Uses the generic request-error text when AppUtils returns no message.
        val message = AppUtils.getErrorMessage(e) ?: StringResources.getString(R.string.tip_flomo_request_error)
        saveResult.value = Pair(false, message)
        styleRefreshCount++
        SecondaryItem(e.message ?: "")
    }
    latestItem.value = item
}
