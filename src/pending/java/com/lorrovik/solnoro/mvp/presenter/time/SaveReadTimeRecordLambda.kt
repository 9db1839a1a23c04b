/*
 * Saves the presenter's read-time record as a suspend extension on a coroutine scope, flagging the
 * view model as saving, building a ReadRecordUpdater on the IO dispatcher and branching on whether
 * the result equals ModeSingletons.
 */
package com.lorrovik.solnoro.mvp.presenter.time

import com.lorrovik.common.utils.AppUtils
import com.lorrovik.data.repository.ModeSingletons
import com.lorrovik.data.repository.ReadRecordUpdater
import com.lorrovik.data.repository.ReadTimeRecordRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SaveReadTimeRecordLambda(
  private val presenter: ReadTimeRecordPresenter
) {
  suspend operator fun CoroutineScope.invoke() {
    presenter.viewModel.updateSaving(true)
    presenter.view?.setInputEnabled(true)
    try {
      val repository: ReadTimeRecordRepository = presenter.readTimeRecordRepository
      val recordId = presenter.viewModel.readTimeRecordHead.id
      val userId = repository.getCurrentUserId()
      when (
        withContext(Dispatchers.IO) {
          ReadRecordUpdater(
            repository = repository,
            userId = userId,
            readRecordId = recordId
          )
        }
      ) {
        // Any other result keeps the page open and shows a toast.
        ModeSingletons -> {
          presenter.handleChangedRecord()
          presenter.view?.finishPage()
        }

        else ->
          presenter.view?.showToast("当前计时已变化，请返回后重新进入")
      }
    } catch (throwable: Exception) {
      val errorMsg = AppUtils.getErrorMessage(throwable)
      // A null message shows nothing.
      if (errorMsg != null) {
        presenter.view?.showToast(errorMsg)
      }
    } finally {
      // Runs after success, failure or cancellation.
      presenter.viewModel.updateSaving(false)
      presenter.view?.setInputEnabled(false)
    }
  }
}
