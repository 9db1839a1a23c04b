/*
 * Saves a check-in by its id through the presenter's repository. Only while the presenter has a
 * listener does it then run the saved-instance callback and post two bus events. Failures are
 * shown through the listener.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.CheckInRecord
import com.lorrovik.common.utils.AppUtils
import app.observer2.SharedInstanceHolder

/**
 * 打卡记录保存协程
 */
private class CheckInSaveCoroutine(
  private val presenter: TimelinePresenter,
  private val checkInRecord: CheckInRecord
) {

  suspend operator fun invoke() {
    try {
      val repository = presenter.repository.value
      repository.saveCheckIn(checkInRecord.id)
      if (presenter.listener != null) {
        SharedInstanceHolder.savedInstanceSource?.invoke()
        LiveEventBus.get("action_check_in").post("")
        LiveEventBus.get("action_update_recent_book_list").post("")
      }
    } catch (t: Exception) {
      // Exceptions for which AppUtils returns no message are dropped without any notice.
      AppUtils.getErrorMessage(t)?.let { message ->
        presenter.listener?.show(message)
      }
    }
  }
}
