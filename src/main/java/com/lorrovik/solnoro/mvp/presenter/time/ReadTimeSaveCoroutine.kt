/*
 * Saves the current book's reading-time record on the IO dispatcher, either inserting a new record
 * or updating an existing one. On success it refreshes records, invokes the cached source callback
 * and posts a book-info-changed event. It then either celebrates or finishes the activity. The
 * finally block resets the saving and input state on every path, including the early returns.
 */
package com.lorrovik.solnoro.mvp.presenter.time

import androidx.lifecycle.lifecycleScope
import app.observer2.SharedInstanceHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.BookReadStatusRecord
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.data.repository.ReadStatisticsRepository.UpdateStatus
import com.lorrovik.data.repository.ReadStatusUpdateAction
import com.lorrovik.data.repository.SaveReadTimeRecordCoroutine
import com.lorrovik.solnoro.ui.time.activity.ReadTimeRecordActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 保存阅读时长记录
 */
suspend fun ReadTimeRecordPresenter.saveReadTime() {
    readViewModel().setSaving(true)
    (view as ReadTimeRecordActivity?)?.setInputEnabled(true)
    try {
        // A book id of 0 or below means no valid book, so nothing is saved.
        if (readViewModel().book.id > 0) {
            val readTimeRecord = readViewModel().readTimeRecord
            readTimeRecord.bookId = readViewModel().book.id
            readTimeRecord.status = 3

            // 获取状态变更记录
            val statusRecord = if (readViewModel().isReadDoneChecked) {
                BookReadStatusRecord().apply {
                    bookId = readViewModel().book.id
                    statusId = 3
                    changedDate = System.currentTimeMillis()
                }
            } else null

            // 已有记录时更新，否则新建
            if (readViewModel().readTimeRecord.id == 0L) {
                withContext(Dispatchers.IO) { SaveReadTimeRecordCoroutine(readTimeRepository, readViewModel().readTimeRecord, statusRecord)() }
            } else {
                val result =
                    withContext(Dispatchers.IO) { ReadStatusUpdateAction(
                        readTimeRepository,
                        readViewModel().readTimeRecord,
                        3,
                        statusRecord
                    )() }
                // Any result other than UPDATE_ALL means the stored timing changed, so the method
                // returns without refreshing or notifying listeners.
                if (result != UpdateStatus.UPDATE_ALL) {
                    view?.showToast("当前计时已变化，请返回后重新进入")
                    return
                }
            }
        } else {
            view?.showToast("书籍信息异常，请重新选择书籍")
            return
        }

        refreshReadTimeRecords()
        SharedInstanceHolder.cachedSource?.invoke()
        LiveEventBus.get<Any>("action_book_info_changed").post("")

        if (readViewModel().isReadDoneChecked) {
            // The finally block does not wait for celebrate to finish before it runs.
            activity.lifecycleScope.launch { celebrate() }
        } else {
            (view as ReadTimeRecordActivity?)?.finish()
        }

    } catch (e: Exception) {
        // A toast appears only when getErrorMessage returns a non-null message.
        AppUtils.getErrorMessage(e)?.let { view?.showToast(it) }
    } finally {
        readViewModel().setSaving(false)
        (view as ReadTimeRecordActivity?)?.setInputEnabled(false)
    }
}
