/*
 * Bundles an adapter entity, its ItemInfo and its list position into one value.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline

import com.chad.library.adapter.base.entity.MultiItemEntity
import app.cache2.ItemInfo

/**
 * Data-class equality compares every field, so items with the same key still differ if
 * contentVersion or isLastItem changes.
 */
data class TimelineRenderItem(
    val entity: MultiItemEntity,
    val itemInfo: ItemInfo,
    val key: String,
    val type: TimelineItemType,
    val index: Int,
    val isLastItem: Boolean,
    val contentVersion: String,
)
