/*
 * Deletes a check-in record via the rank service, then notifies the view; failures surface as a
 * toast.
 */
package com.lorrovik.solnoro.mvp.presenter.checkin

import com.lorrovik.common.utils.AppUtils

suspend fun CheckInHistoryPresenter.deleteCheckInRecord(checkInRecordId: Long) {
    try {
        // The repository switches to the IO dispatcher itself
        rankService.value.deleteCheckInRecord(checkInRecordId)
        view?.onCheckInDeleted()
    } catch (throwable: Exception) {
        // No toast appears when no message is derived.
        AppUtils.getErrorMessage(throwable)?.also { view?.showToast(it) }
    }
}
