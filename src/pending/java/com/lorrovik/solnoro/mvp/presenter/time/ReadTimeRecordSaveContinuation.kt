/*
 * Resumes the presenter's current timing record and, only when the repository reports Applied,
 * saves its id through recordTypeFlow and opens the reading-timer screen. The loading flag and
 * input state wrap the whole sequence.
 */
package com.lorrovik.solnoro.mvp.presenter.time

import app.base.BaseBookLinkActivity
import com.lorrovik.common.utils.getErrorMessage
import com.lorrovik.data.repository.MarkRecordResumedAction
import com.lorrovik.solnoro.ui.time.activity.ReadTimeRecordActivity

internal suspend fun ReadTimeRecordPresenter.saveReadTime() {
    currentArgs().setLoading(true)
    (view as ReadTimeRecordActivity?)?.setInputEnabled(true)
    try {
        val timingRecordId = currentArgs().record.id
        val bookId = currentArgs().record.bookId
        // Ids of zero or below stop the flow before any repository call; for example, bookId 0
        // shows a toast and returns.
        if (timingRecordId <= 0 || bookId <= 0) {
            (view as BaseBookLinkActivity?)?.showToast("书籍信息异常，请重新选择书籍")
            return
        }
        val repository = bookFlow.value
        // 以当前时间作为恢复时间，恢复该计时记录的未闭合区间
        val resumeResult = repository.markRecordResumed(
            timingRecordId = timingRecordId,
            resumedAt = System.currentTimeMillis()
        )
        // Any other result returns here, so no id is saved and no navigation happens.
        if (resumeResult != MarkRecordResumedAction.Applied) {
            (view as BaseBookLinkActivity?)?.showToast("当前计时已变化，请返回后重新进入")
            return
        }
        // 只有恢复成功后才保存待进入的计时记录 ID 并跳转到阅读计时页。
        recordTypeFlow.value.savePendingTimingRecordId(timingRecordId)
        (view as ReadTimeRecordActivity?)?.openReadTiming(timingRecordId, bookId)
    } catch (e: Exception) {
        val msg = e.getErrorMessage()
        // Exceptions whose message resolves to null end without a toast.
        if (msg != null) {
            view?.showToast(msg)
        }
    } finally {
        // The finally block runs after both early returns and exceptions, so loading is always
        // cleared.
        currentArgs().setLoading(false)
        (view as ReadTimeRecordActivity?)?.setInputEnabled(false)
    }
}
