package com.lorrovik.solnoro.helper.content.edit

import com.lorrovik.common.serialization.GsonContract

/**
 * 笔记编辑快照。
 *
 * @property content 笔记内容。
 * @property idea 笔记想法。
 * @property position 摘录位置原始文本。
 * @property positionUnit 摘录位置单位 code。
 * @property chapterId 章节 ID。
 * @property tagIds 选中的标签 ID 列表。
 * @property images 图片表单快照列表。
 * @property createdDateTime 创建时间。
 * @property isCreateTimeAutoUpdate 创建时间是否自动更新。
 */
@GsonContract
data class NoteEditSnapshot(
    val content: String = "",
    val idea: String = "",
    val position: String = "",
    val positionUnit: Int = 0,
    val chapterId: Long = 0L,
    val tagIds: List<Long> = emptyList(),
    val images: List<ContentEditImageSnapshot> = emptyList(),
    val createdDateTime: Long = 0L,
    val isCreateTimeAutoUpdate: Boolean = false,
)
