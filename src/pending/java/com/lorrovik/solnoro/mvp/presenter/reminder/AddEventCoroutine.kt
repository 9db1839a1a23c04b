/*
 * Adds one reminder event on the IO dispatcher, then tells the presenter and its view, showing any
 * non-cancellation failure as a message.
 */
package com.lorrovik.solnoro.mvp.presenter.reminder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import model.ReminderEvent

class AddEventCoroutine(
    private val presenter: ReminderEventPresenter,
    private val reminderEvent: ReminderEvent,
) {

    suspend operator fun invoke() {
        try {
            withContext(Dispatchers.IO) {
                // The blocking write runs off the caller's thread, and the callbacks after it
                // resume on the caller's context.
                presenter.eventRepository.addEventBlock(reminderEvent)
            }
            presenter.onEventAdded()
            presenter.view?.onAddEventSuccess()
        } catch (throwable: Exception) {
            throwable.printStackTrace()
            // Cancellation is printed but never shown, and a failure with a null message stays
            // silent.
            if (throwable !is CancellationException) {
                throwable.message?.let { errorMessage ->
                    presenter.view?.showMessage("出错了：$errorMessage")
                }
            }
        }
    }
}
