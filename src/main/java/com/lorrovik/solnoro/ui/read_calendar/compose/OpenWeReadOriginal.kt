package com.lorrovik.solnoro.ui.read_calendar.compose

import com.lorrovik.common.model.vo.Note

/** 用户点击查看微信读书原文 */
data class OpenWeReadOriginal(val note: Note) : CalendarCallback
