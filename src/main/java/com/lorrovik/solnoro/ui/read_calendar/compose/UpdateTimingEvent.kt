/*
 * Calendar callback event that carries one reading-time record to edit.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import com.lorrovik.common.model.vo.ReadTimeRecord

/**
 * 编辑阅读记录事件。
 */
data class UpdateTimingEvent(val record: ReadTimeRecord) : CalendarCallback {
    /**
     * The label leaves out the Event suffix.
     */
    override fun toString(): String {
        return "UpdateTiming(record=$record)"
    }
}
