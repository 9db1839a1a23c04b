package com.lorrovik.solnoro.ui.read_calendar.compose

import com.lorrovik.common.model.vo.Note

/** 用户点击分享笔记 */
data class ShareNote(val note: Note) : CalendarCallback
