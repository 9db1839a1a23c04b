package com.lorrovik.solnoro.ui.read_calendar.compose

import com.lorrovik.common.model.vo.ReadTimeRecord

/** 用户点击删除阅读计时 */
data class DeleteTiming(val record: ReadTimeRecord) : CalendarCallback
