// Members of StatisticsLoader that nothing calls; they need names no file declares and stay out of the build.
package com.lorrovik.solnoro.mvp.presenter.main.statistics

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.lorrovik.common.model.vo.ExportFlags
import com.lorrovik.common.model.vo.ReadFlags
import app.overview.DataOverview
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import java.util.Date
import kotlin.coroutines.coroutineContext

internal object StatisticsLoaderUnused {

    private suspend fun copyHeatChart(heatChart: StatisticsHeatChart): StatisticsHeatChart {
        val items = heatChart.items
        val copiedItems = ArrayList<ExportFlags>(items.size)
        items.forEachIndexed { index, item ->
            if ((index and 0x3F) == 0) {
                coroutineContext.ensureActive()
            }
            val copiedItem = ExportFlags()
            copiedItem.id = item.id
            copiedItem.title = item.title
            copiedItem.type = item.type
            copiedItem.value = item.value
            // The flags array is copied so that the new item never shares an array with the source
            // item.
            copiedItem.flags = item.flags.copyOf()
            copiedItem.start = item.start
            copiedItem.end = item.end
            copiedItem.count = item.count
            copiedItems.add(copiedItem)
        }
        coroutineContext.ensureActive()
        return StatisticsHeatChart(
            items = copiedItems,
            startDate = Date(heatChart.startDate.time),
            endDate = Date(heatChart.endDate.time),
            year = heatChart.year,
            isCurrentYear = heatChart.isCurrentYear,
        )
    }

    private suspend fun copyBarEntries(entries: List<BarEntry>): ArrayList<BarEntry> {
        val copiedEntries = ArrayList<BarEntry>(entries.size)
        entries.forEachIndexed { index, entry ->
            if ((index and 0x3F) == 0) {
                coroutineContext.ensureActive()
            }
            val yValues = entry.yVals
            copiedEntries.add(
                if (yValues == null) {
                    BarEntry(entry.x, entry.y, entry.icon, entry.data)
                } else {
                    BarEntry(entry.x, yValues.copyOf(), entry.icon, entry.data)
                }
            )
        }
        coroutineContext.ensureActive()
        return copiedEntries
    }

    suspend fun sortAndCopyBarEntries(entries: List<BarEntry>): ArrayList<BarEntry> {
        // Checking before the sort lets a cancelled call skip sorting a large list.
        coroutineContext.ensureActive()
        // The sort is stable and returns a new list, so entries with equal y keep their input
        // order. The caller's list is never reordered, and each entry keeps its original x.
        val sortedEntries = entries.sortedByDescending { entry -> entry.y }
        coroutineContext.ensureActive()
        return copyBarEntries(sortedEntries)
    }

    /**
     * 复制整页统计快照，各图表的条目均为新对象。
     */
    suspend fun copySnapshot(snapshot: StatisticsPageSnapshot): StatisticsPageSnapshot {
        val bookStatus = ArrayList<ReadFlags>(snapshot.bookStatus.size)
        snapshot.bookStatus.forEachIndexed { index, readFlags ->
            if ((index and 0x3F) == 0) {
                coroutineContext.ensureActive()
            }
            // Only status, title and count are carried over to the new ReadFlags.
            val copiedFlags = ReadFlags()
            copiedFlags.status = readFlags.status
            copiedFlags.title = readFlags.title
            copiedFlags.count = readFlags.count
            bookStatus.add(copiedFlags)
        }
        coroutineContext.ensureActive()

        val noteCount = ArrayList<DataOverview>(snapshot.noteCount.size)
        snapshot.noteCount.forEachIndexed { index, overview ->
            if ((index and 0x3F) == 0) {
                coroutineContext.ensureActive()
            }
            noteCount.add(overview.copy())
        }
        coroutineContext.ensureActive()

        // A null chart stays null in the copy. Each present chart is rebuilt with freshly copied
        // entries.
        val readingTime = snapshot.readingTime?.let { chart ->
            StatisticsReadingTimeChart(
                xUnit = chart.xUnit,
                entries = copyEntries(chart.entries),
            )
        }
        val noteTag = snapshot.noteTag?.let { chart ->
            StatisticsCountBarChart(
                xUnit = chart.xUnit,
                entries = copyBarEntries(chart.entries),
                count = chart.count,
            )
        }
        val bookSource = snapshot.bookSource?.let { entries -> copyPieEntries(entries) }
        val bookTag = snapshot.bookTag?.let { chart ->
            StatisticsBarChart(
                xUnit = chart.xUnit,
                entries = copyBarEntries(chart.entries),
            )
        }
        val readWordCount = snapshot.readWordCount?.let { chart ->
            StatisticsReadWordCountChart(
                xUnit = chart.xUnit,
                totalWordCount = chart.totalWordCount,
                entries = copyBarEntries(chart.entries),
            )
        }
        val bookType = snapshot.bookType?.let { entries -> copyPieEntries(entries) }
        val readDone = snapshot.readDone?.let { entries -> copyPieEntries(entries) }
        val bookPurchase = snapshot.bookPurchase?.let { chart ->
            val moneyEntries = copyBarEntries(chart.moneyEntries)
            val bookCountEntries = copyBarEntries(chart.bookCountEntries)
            StatisticsBookPurchaseChart(
                moneyEntries = moneyEntries,
                bookCountEntries = bookCountEntries,
                xUnit = chart.xUnit,
            )
        }
        val noteType = snapshot.noteType?.let { entries -> copyPieEntries(entries) }
        val heatChart = snapshot.heatChart?.let { chart -> copyHeatChart(chart) }

        // Any field not passed here is carried over unchanged from the source snapshot.
        return snapshot.copy(
            bookStatus = bookStatus,
            noteCount = noteCount,
            readingTime = readingTime,
            noteTag = noteTag,
            bookSource = bookSource,
            bookTag = bookTag,
            readWordCount = readWordCount,
            bookType = bookType,
            readDone = readDone,
            bookPurchase = bookPurchase,
            noteType = noteType,
            heatChart = heatChart,
        )
    }

}
