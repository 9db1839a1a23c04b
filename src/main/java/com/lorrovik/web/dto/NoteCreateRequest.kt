package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * Web 新增笔记请求
 *
 * @property bookId 关联书籍 ID
 * @property chapterId 关联章节 ID
 * @property content 摘录内容
 * @property idea 笔记想法
 * @property position 摘录位置
 * @property tagIds 标签 ID 列表
 * @property imageUrls 图片地址列表
 * @property uploadedTicketIds 上传票据列表
 * @property createdTime 自定义笔记时间
 */
@GsonContract
data class NoteCreateRequest(
    val bookId: Long,
    val chapterId: Long?,
    val content: String?,
    val idea: String?,
    val position: String?,
    val tagIds: List<Long>?,
    val imageUrls: List<String>?,
    val uploadedTicketIds: List<String>? = null,
    val createdTime: Long? = null
)
