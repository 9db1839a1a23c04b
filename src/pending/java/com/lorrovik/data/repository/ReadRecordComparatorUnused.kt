package com.lorrovik.data.repository

import app.calendar2.SortableRecord
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrovik.common.model.vo.CategoryContent
import app.model2.DownloadItem
import com.lorrovik.common.model.vo.Note

// Members of ReadRecordComparator that nothing calls; they need library internals and stay out of the build.
// (Its branches 1, 4, 9, 10, 14, 15, 16, 17: no caller builds these indices, and their types or fields
// (WereadRangeUtils, WeightedItem, KeyedItem, SortableRecord, CategoryContent.id, DownloadItem.createdAt) stand nowhere.)
internal object ReadRecordComparatorUnused {
    fun compare1(data1: Any, data2: Any): Int = run {
                // A range that parses to null counts as 0, so it sorts together with real zero
                // ranges.
                val range1 = WereadRangeUtils.parse((data2 as Note).wereadRange) ?: 0
                val range2 = WereadRangeUtils.parse((data1 as Note).wereadRange) ?: 0
                compareValues(range1, range2)
    }

    fun compare4(data1: Any, data2: Any): Int = run {
                val weight1 = (data2 as WeightedItem).weight
                val weight2 = (data1 as WeightedItem).weight
                compareValues(weight1, weight2)
    }

    fun compare9(data1: Any, data2: Any): Int = run {
                // Ascending by eventTime.
                val eventTime1 = (data1 as KeyedItem).eventTime
                val eventTime2 = (data2 as KeyedItem).eventTime
                compareValues(eventTime1, eventTime2)
    }

    fun compare10(data1: Any, data2: Any): Int = run {
                val sortKey1 = (data1 as SortableRecord).sortKey
                val sortKey2 = (data2 as SortableRecord).sortKey
                compareValues(sortKey1, sortKey2)
    }

    fun compare14(data1: Any, data2: Any): Int = run {
                // Every item must be a CategoryContent, not just any MultiItemEntity; sorted
                // descending by id.
                val entity1 = data2 as MultiItemEntity
                val id1 = (entity1 as CategoryContent).id
                val entity2 = data1 as MultiItemEntity
                compareValues(id1, (entity2 as CategoryContent).id)
    }

    fun compare15(data1: Any, data2: Any): Int = run {
                // Ascending by createdAt; types 16 and 17 sort the same way.
                val createdAt1 = (data1 as DownloadItem).createdAt
                val createdAt2 = (data2 as DownloadItem).createdAt
                compareValues(createdAt1, createdAt2)
    }

    fun compare16(data1: Any, data2: Any): Int = run {
                val createdAt1 = (data1 as DownloadItem).createdAt
                val createdAt2 = (data2 as DownloadItem).createdAt
                compareValues(createdAt1, createdAt2)
    }

    fun compare17(data1: Any, data2: Any): Int = run {
                val createdAt1 = (data1 as DownloadItem).createdAt
                val createdAt2 = (data2 as DownloadItem).createdAt
                compareValues(createdAt1, createdAt2)
    }

}
