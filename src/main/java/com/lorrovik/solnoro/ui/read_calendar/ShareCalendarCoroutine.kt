/*
 * Passes the activity, UI state and share-after-save flag unchanged to saveCalendarImage, with no
 * logic of its own.
 */
package com.lorrovik.solnoro.ui.read_calendar

import androidx.fragment.app.FragmentActivity
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarShareUiState

internal suspend fun ShareReadCalendarActivity.shareCalendar(
    activity: FragmentActivity,
    uiState: ReadCalendarShareUiState,
    shareAfterSaved: Boolean,
) {
    saveCalendarImage(activity, uiState, shareAfterSaved)
}
