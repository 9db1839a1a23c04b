package com.lorrovik.data.repository

/**
 * 随机笔记会话顺序
 */
data class RandomNoteOrderSession(
    val tagId: Long,
    val noteIds: List<Long>
)
