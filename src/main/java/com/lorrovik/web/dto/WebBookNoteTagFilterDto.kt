package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * 书籍笔记可筛选的标签及其笔记数量。
 */
@GsonContract
data class WebBookNoteTagFilterDto(
    val id: Long,
    val name: String,
    val noteCount: Int,
    val section: String,
)
