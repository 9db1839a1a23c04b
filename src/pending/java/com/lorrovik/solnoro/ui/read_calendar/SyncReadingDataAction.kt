/*
 * A suspend block that syncs reading data for the note carried by the action. The action must be
 * an OpenWeReadOriginal, or the cast throws ClassCastException.
 */
package com.lorrovik.solnoro.ui.read_calendar

import com.lorrovik.solnoro.helper.WeReadHelper
import com.lorrovik.solnoro.ui.read_calendar.compose.DailyReadingBookAction
import com.lorrovik.solnoro.ui.read_calendar.compose.OpenWeReadOriginal
import kotlinx.coroutines.CoroutineScope

class SyncReadingDataAction(private val activity: DailyReadingBookActivity, private val action: DailyReadingBookAction) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WeReadHelper.syncReadingData(activity, (action as OpenWeReadOriginal).note.id)
    }
}
