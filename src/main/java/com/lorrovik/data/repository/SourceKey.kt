package com.lorrovik.data.repository

/**
 * 数据来源类型[sourceType] 与数据来源值[value] 的复合键
 *
 * @param sourceType 数据来源类型
 * @param value 数据来源值
 */
data class SourceKey(
    val sourceType: Int,
    val value: String
)
