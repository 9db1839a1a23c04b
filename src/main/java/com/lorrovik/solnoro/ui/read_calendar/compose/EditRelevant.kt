package com.lorrovik.solnoro.ui.read_calendar.compose

import com.lorrovik.common.model.vo.CategoryContent2

/** 用户点击修改关联内容 */
data class EditRelevant(val categoryContent: CategoryContent2) : CalendarCallback
