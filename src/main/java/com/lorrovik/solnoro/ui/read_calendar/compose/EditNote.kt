package com.lorrovik.solnoro.ui.read_calendar.compose

import com.lorrovik.common.model.vo.Note

/** 用户点击编辑笔记内容 */
data class EditNote(val note: Note) : CalendarCallback
