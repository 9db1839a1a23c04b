package com.lorrovik.solnoro.ui.read_calendar.compose

import com.lorrovik.common.model.vo.Review

/** 用户点击删除书评 */
data class DeleteReview(val review: Review) : CalendarCallback
