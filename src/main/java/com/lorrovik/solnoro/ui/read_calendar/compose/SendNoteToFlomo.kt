package com.lorrovik.solnoro.ui.read_calendar.compose

import com.lorrovik.common.model.vo.Note

/** 用户点击发送到浮墨笔记 */
data class SendNoteToFlomo(val note: Note) : CalendarCallback
