/*
 * Runs a TimelineLoader inside one database transaction and returns the list it filled, paired
 * with the value it stored in the reference.
 */
package com.lorrovik.data.repository

import notes.model.ExportScope
import kotlin.jvm.internal.Ref
import java.util.Date

suspend fun timingInsight(
    repository: DayActiveRepository,
    date: Date,
    category: Int,
    timingInsightFilter: ExportScope,
    todayRange: Int,
    time: HomeReadTime,
): Pair<ArrayList<Any>, Any> {

    val topCampusRepository = repository
    val items = arrayListOf<Any>()
    // The loader must set this before the transaction ends, because the return below forces it
    // non-null and throws otherwise.
    val countRef = Ref.ObjectRef<Any?>()
    // 在事务中加载数据，结果写入 items 和 countRef
    topCampusRepository.database.runInTransaction(
        TimelineLoader(
            date = date,
            settings = time,
            index = todayRange,
            repository = repository,
            rangeType = category,
            results = items,
            category = timingInsightFilter,
            resultRef = countRef,
        ))
    return Pair(items, countRef.element!!)
}
