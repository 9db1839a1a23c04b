package com.lorrovik.solnoro.ui.read_calendar.compose

import com.lorrovik.common.model.vo.Book

/** 用户点击查看书籍 */
data class OpenBook(val book: Book) : CalendarCallback
