/*
 * Carries one CheckInRecord as a CalendarCallback; instances holding equal records compare equal.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import com.lorrovik.common.model.vo.CheckInRecord

data class DeleteCheckIn(val record: CheckInRecord) : CalendarCallback
