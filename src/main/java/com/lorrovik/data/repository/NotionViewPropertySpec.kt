package com.lorrovik.data.repository

/**
 * 描述 Notion 视图中某个属性的可见性、换行和卡片 property 行宽度。
 */
data class NotionViewPropertySpec @JvmOverloads constructor(
    val property: BookPropertyType,
    val visible: Boolean = true,
    val wrap: Boolean? = null,
    val cardPropertyWidthMode: String? = null,
)
