/*
 * Checks that a reading status is selected, then hands its status, the change timestamp and the
 * rating score to onReadingStatusChanged; otherwise it reports a string-resource error message.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.State
import app.network2.StringResources

internal fun saveReadingStatus(
    onErrorMessage: (String) -> Unit,
    onReadingStatusChanged: (Int?, Long?, Int?) -> Unit,
    selectedStatus: State<ReadingStatus?>,
    readingStatusChangedDateTime: MutableLongState,
    ratingScore: MutableIntState,
) {
    // With no selection, only the error callback runs and onReadingStatusChanged is never called.
    if (selectedStatus.value == null) {
        onErrorMessage(StringResources.getString(2131886267))
        return
    }
    onReadingStatusChanged(
        selectedStatus.value!!.status,
        readingStatusChangedDateTime.longValue,
        ratingScore.intValue
    )
}
