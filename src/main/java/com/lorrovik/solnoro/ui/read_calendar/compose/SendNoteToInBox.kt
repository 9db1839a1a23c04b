package com.lorrovik.solnoro.ui.read_calendar.compose

import com.lorrovik.common.model.vo.Note

/** 用户点击发送到收集箱 */
data class SendNoteToInBox(val note: Note) : CalendarCallback
