package com.lorrovik.solnoro.ui.read_calendar.compose

import com.lorrovik.common.model.vo.Review

/** 用户点击编辑书评 */
data class EditReview(val review: Review) : CalendarCallback
