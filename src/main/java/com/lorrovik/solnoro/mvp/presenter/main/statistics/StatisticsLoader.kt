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

/**
 * 统计页快照的深拷贝工具：逐项复制图表条目，复制过程中定期检查协程是否已取消。
 */
class StatisticsLoader(
    val dispatcher: CoroutineDispatcher = Dispatchers.Default,
) {

    /**
     * Builds a list presized to the input and adds copy() of each entry; cancellation is checked
     * whenever the index is a multiple of 64, so 130 entries are checked at 0, 64 and 128.
     */
    private suspend fun copyPieEntries(entries: List<PieEntry>): ArrayList<PieEntry> {
        val copiedEntries = ArrayList<PieEntry>(entries.size)
        entries.forEachIndexed { index, entry ->
            // 每 64 项检查一次取消状态
            if ((index and 0x3F) == 0) {
                coroutineContext.ensureActive()
            }
            copiedEntries.add(entry.copy())
        }
        // A last check catches cancellation during the final partial batch (129 onward in that
        // example) before returning; for an empty list it is the only check.
        coroutineContext.ensureActive()
        return copiedEntries
    }

    /**
     * Same 64-entry batched cancellation scheme as copyPieEntries, applied to plain Entry lists.
     */
    private suspend fun copyEntries(entries: List<Entry>): ArrayList<Entry> {
        val copiedEntries = ArrayList<Entry>(entries.size)
        entries.forEachIndexed { index, entry ->
            if ((index and 0x3F) == 0) {
                coroutineContext.ensureActive()
            }
            // The returned list holds copies rather than the caller's entry objects.
            copiedEntries.add(entry.copy())
        }
        coroutineContext.ensureActive()
        return copiedEntries
    }

}
