package com.lorrovik.solnoro.ui.read_calendar.compose

import com.lorrovik.common.model.vo.Note

/** 用户点击发送到写作马拉松 */
data class SendNoteToWriteathon(val note: Note) : CalendarCallback
