/*
 * Turns a set of statistics query results into one page snapshot, copying each read flag and data
 * overview into a fresh object instead of sharing the originals. Cancellation is checked before
 * each stage and every 64 items inside the copy loops, so a cancelled call stops early. Each
 * nullable chart result maps to its chart type, or stays null when absent. Revision, request id
 * and book status pass through unchanged.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics

import com.lorrovik.common.model.vo.ReadFlags
import com.lorrovik.solnoro.helper.book.SortComparator
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import app.overview.DataOverview

/**
 * 将统计页查询结果整理为页面快照，列表中的对象各复制一份。
 */
internal suspend fun StatisticsPresenter.buildStatisticsPageSnapshot(
    results: StatisticsPageQueryResults,
): StatisticsPageSnapshot = coroutineScope {
    currentCoroutineContext().ensureActive()
    // The mask 0x3F keeps the low six bits, so checks run at indices 0, 64, 128 and so on; an
    // empty list runs none.
    val readFlagList = results.readFlags.mapIndexed { index, readFlag ->
        // 每处理 64 项检查一次协程是否已取消
        if (index and 0x3F == 0) {
            currentCoroutineContext().ensureActive()
        }
        // Only visible, count and title are copied; any other field keeps the new object's
        // default.
        ReadFlags().apply {
            visible = readFlag.visible
            count = readFlag.count
            title = readFlag.title
        }
    }
    currentCoroutineContext().ensureActive()
    val overviewList = results.dataOverview.mapIndexed { index, overview ->
        if (index and 0x3F == 0) {
            currentCoroutineContext().ensureActive()
        }
        DataOverview.copyOf(overview)
    }
    currentCoroutineContext().ensureActive()
    val bookSource = results.bookSource?.let { (title, list) ->
        currentCoroutineContext().ensureActive()
        // sortedWith returns a new list and leaves the result's list as it was; only this chart
        // goes through buildSortedEntries.
        val sortedList = list.sortedWith(SortComparator(9))
        currentCoroutineContext().ensureActive()
        StatisticsBookPurchaseChart(title, buildSortedEntries(sortedList))
    }
    // Destructuring follows component order: title, unmarkPieCount, list. The constructor takes
    // unmarkPieCount last.
    val bookTag = results.bookTag?.let { (title, unmarkPieCount, list) ->
        StatisticsBookTagChart(title, buildEntries(list), unmarkPieCount)
    }
    val readDone = results.readDone?.let { buildItems(it) }
    val noteTag = results.noteTag?.let { (title, list) ->
        StatisticsBarChart(title, buildEntries(list))
    }
    val noteCount = results.noteCount?.let { (title, bookTotalCount, list) ->
        StatisticsNoteCountChart(title, bookTotalCount, buildEntries(list))
    }
    val readingTime = results.readingTime?.let { buildItems(it) }
    val heatChart = results.heatChart?.let { buildItems(it) }
    // Read words come before word counts, and the constructor takes the title last.
    val readWordCount = results.readWordCount?.let { (title, readWords, wordCounts) ->
        StatisticsReadWordCountChart(buildEntries(readWords), buildEntries(wordCounts), title)
    }
    val yearItems = results.yearItems?.let { buildItems(it) }
    val scope = results.scope?.let { buildDateScope(it) }
    StatisticsPageSnapshot(
        results.revision,
        results.requestId,
        readFlagList,
        results.bookStatus,
        overviewList,
        bookSource,
        bookTag,
        readDone,
        noteTag,
        noteCount,
        readingTime,
        heatChart,
        readWordCount,
        yearItems,
        scope,
    )
}
