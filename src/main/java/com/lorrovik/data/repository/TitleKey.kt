package com.lorrovik.data.repository

/**
 * 上级节点[parentId] 与标题[title] 的复合键
 *
 * @param parentId 上级节点id。
 * @param title 当前节点的标题。
 */
data class TitleKey(
    val parentId: Long,
    val title: String
)
