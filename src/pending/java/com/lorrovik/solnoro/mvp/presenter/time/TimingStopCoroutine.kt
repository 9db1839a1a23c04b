/*
 * Abandons the current timing by deleting its record in one repository transaction and branches on
 * the returned mode. FIRST clears the tracked ids, releases activity references and closes the
 * activity, while SECOND and THIRD only tell the user to re-enter. The loading flag is reset in
 * finally, so it clears on success and failure alike.
 */
package com.lorrovik.solnoro.mvp.presenter.time

import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.data.repository.ModeSingletons
import kotlinx.coroutines.CoroutineScope

internal class TimingStopCoroutine(private val presenter: ReadTimingPresenter) {
    suspend operator fun invoke(scope: CoroutineScope) {
        presenter.viewModel.loading.value = true
        presenter.view?.setControlsEnabled(true)
        try {
            when (presenter.timerRepository.deleteTimingWithTransaction(
                presenter.viewModel.timingRecord.id
            )) {
                ModeSingletons.FIRST -> {
                    // Zeroing both ids here makes any pending re-read of this record fail its id
                    // check and skip its update.
                    presenter.lastElapsedBase = 0L
                    presenter.timer.removeActivityRefs()
                    presenter.viewModel.timingRecord.id = 0L
                    presenter.view?.requireActivity()?.finish()
                }

                ModeSingletons.SECOND -> {
                    presenter.view?.showMessage("当前计时已变化，请重新进入")
                }

                ModeSingletons.THIRD -> {
                    presenter.view?.showMessage("当前计时已变化，请重新进入")
                }

            }
        } catch (e: Exception) {
            presenter.view?.showMessage(e.message?.errorMessage() ?: "放弃计时失败，请重试")
        } finally {
            presenter.viewModel.loading.value = false
            presenter.view?.setControlsEnabled(false)
        }
    }
}
