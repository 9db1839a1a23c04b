/*
 * Removes an event through the presenter's repository, reloads the list and notifies the view;
 * failures are printed and shown only when a message exists.
 */
package com.lorrovik.solnoro.mvp.presenter.reminder

import util.UuidUtils
import model.ReminderEvent

internal suspend fun ReminderEventPresenter.removeEventCoroutine(reminderEvent: ReminderEvent){
    try {
        repository.value.remove(reminderEvent)
        // This only launches the reload, so onEventRemoved can run before the refreshed list
        // arrives.
        loadReminderEventList()
        view?.onEventRemoved()
    }catch (e:Exception){
        e.printStackTrace()
        val message = UuidUtils.errorMessage(e)
        if (message != null) {
            view?.showError(message)
        }
    }
}
