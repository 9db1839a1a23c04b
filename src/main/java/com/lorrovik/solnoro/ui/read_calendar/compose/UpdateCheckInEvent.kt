/*
 * Calendar callback event that carries one check-in record to edit.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import com.lorrovik.common.model.vo.CheckInRecord

/**
 * 编辑打卡记录事件。
 */
data class UpdateCheckInEvent(val record: CheckInRecord) : CalendarCallback {
    /**
     * The label leaves out the Event suffix.
     */
    override fun toString(): String {
        return "UpdateCheckIn(record=$record)"
    }
}
