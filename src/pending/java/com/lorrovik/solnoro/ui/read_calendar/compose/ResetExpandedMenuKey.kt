/*
 * Sets the held key to null when no record in the UI state yields a matching itemKey; a null key
 * is left as is.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.runtime.MutableState
import com.lorrovik.solnoro.viewmodel.read_calendar.DailyReadingBookUiState
import multiitem.itemKey

private fun MutableState<String?>.resetExpandedMenuKey(
    uiState: DailyReadingBookUiState
) {
    val key = value ?: return
    if (uiState.records.none { record -> record.itemKey() == key }) {
        value = null
    }
}
