/*
 * Handles the confirm button of an event dialog: closes the dialog, then, in the activity's
 * coroutine scope and behind a progress dialog, writes one EventDay row per day from the event's
 * start to its end through the presenter's event repository. It reports success or failure to the
 * presenter's listener.
 */
package com.lorrovik.solnoro.ui.main.container

import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.common.utils.CommonUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.main.personal.PersonalPresenter
import entity.EventDay
import kotlinx.coroutines.launch
import model.OnGoingEventGroup
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class EventDialogPositiveAction(private val fragment: PersonalContainerFragment, private val event: OnGoingEventGroup.OnGoingEvent) :
    (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()
        fragment.activity.lifecycleScope.launch {
            CommonUtils.withProgressDialog(fragment.activity, fragment.getString(R.string.sign)) {
                val eventPresenter = fragment.presenter as PersonalPresenter
                eventPresenter.eventRepository.value.apply {
                    // Read once, so every row written for this event shares the same eventId.
                    val currentEventId = getEventId()
                    var startTime = Calendar.getInstance().apply {
                        // Event times are in seconds; Date needs milliseconds.
                        time = Date(event.startTime * 1000)
                    }
                    val endTime = Calendar.getInstance().apply {
                        time = Date(event.endTime * 1000)
                    }
                    // One day record per calendar day of the event
                    while (startTime.time < endTime.time) {
                        // Rows start at the event's start time and step one day each. A 2.5-day
                        // event gives 3 rows, at +0, +1 and +2 days.
                        val id = insertEventDay(EventDay().apply {
                            eventId = currentEventId
                            eventKey = event.id
                            title = event.title
                            dayTime = startTime.time.time
                            createdTime = dayTime
                            type = 1
                            zoneId = TimeZone.getDefault().id
                        })
                        // A -1 result stops the loop and reports failure. Rows already inserted
                        // are kept.
                        if (id != -1L) {
                            startTime.add(Calendar.DATE, 1)
                        } else {
                            eventPresenter.listener?.onSaveFailed(event)
                            return@withProgressDialog
                        }
                    }
                    // If start is not before end, no rows are written and success is still
                    // reported.
                    eventPresenter.listener?.onSaveSucceeded(event)
                }
            }
        }
    }
}
