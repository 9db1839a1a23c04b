package com.lorrovik.solnoro.ui.time.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseActivity
import app.ui.util2.DateFormatter
import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.common.model.vo.ReadingTimeRecordWithPinned
import com.lorrovik.common.utils.extensions.formatHourMinuteSecondChinese
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.time.ReadingTimeHistoryPresenter
import com.lorrovik.solnoro.ui.time.view.ReadingTimeRecordHistoryLayout
import com.lorrovik.solnoro.viewmodel.time.ReadingTimeViewModel.InsightFilter
import com.lorrovik.solnoro.viewmodel.time.TimeLineViewModel
import java.util.Date

/**
 * A book's reading time records (the book of the "ARG_BOOK_ID" extra), as the given presenter loads
 * them into its view model: newest first, grouped by day under a row with the day's total; each
 * record row shows when the reading was and how long it took, and tapping it opens the record;
 * a long press selects it and opens its menu (delete, after a confirmation, or open). The toolbar
 * shows the summary the view model's updateStatistics fills, and its filter keeps the records with
 * or without an insight.
 */
class ReadingTimeRecordHistoryActivity : BaseActivity() {
    companion object {
        /** The class's stability flags (Compose's `$stable`), as the compiled lambdas (ChapterSheetAction) read them. */
        const val INITIAL_TAB_INDEX = 0
    }


    val layout by lazy { ReadingTimeRecordHistoryLayout(this) }
    val presenter by lazy { ReadingTimeHistoryPresenter(this) }

    /** The screen's state: the record whose menu is open and the record marked for deletion. */
    val viewModel: TimeLineViewModel by viewModels()

    /** The records shown: all of them, or those with or without an insight. */
    var insightFilter = InsightFilter.All
    private val loaded = arrayListOf<ReadingTimeRecordWithPinned>()
    private val records = arrayListOf<ReadingTimeRecordWithPinned>()
    private val adapter = RecordAdapter()

    override fun getContentView(): View = layout

    override fun bindViews() {
        setupSimpleToolbar(layout.toolbar, getString(R.string.reading_time_record_history))
        layout.recyclerView.layoutManager = LinearLayoutManager(this)
        layout.recyclerView.adapter = adapter
        layout.toolbar.menu.add("筛选").setOnMenuItemClickListener {
            PopupMenu(this, layout.toolbar).apply {
                listOf(InsightFilter.All to "全部", InsightFilter.WithInsight to "有感想", InsightFilter.WithoutInsight to "无感想").forEach { (filter, label) ->
                    menu.add(0, filter.ordinal, filter.ordinal, label).setOnMenuItemClickListener { applyFilter(filter); true }
                }
            }.show()
            true
        }
        presenter.recordViewModel.lazyCountDao.value.observe(this) { rows ->
            loaded.clear()
            loaded.addAll(rows)
            applyFilter(insightFilter)
            // updateStatistics hands the rows over before it fills the summary: it is read once that is done.
            layout.toolbar.post { showSummary() }
        }
    }

    /** The summary of the loaded records (ReadingTimeViewModel.updateStatistics) under the toolbar's title. */
    fun showSummary() {
        val summary = presenter.recordViewModel.workTask
        layout.toolbar.subtitle = listOfNotNull(
            "${summary.totalCount.intValue} 条记录",
            "有感想 ${summary.withInsightCount.intValue} 条",
            summary.durationText.value.takeIf { it.isNotBlank() },
            summary.positionText.value.takeIf { summary.hasPosition.value }?.let { "读到 $it" },
            summary.dateText.value.takeIf { summary.hasDate.value }?.let { "始于 $it" },
            "进度 ${summary.bookProgress.intValue}%".takeIf { summary.hasProgress.value },
        ).joinToString(" · ")
    }

    /** Shows the loaded records that [filter] keeps, each day's header above its records that remain. */
    fun applyFilter(filter: InsightFilter) {
        insightFilter = filter
        records.clear()
        var header: ReadingTimeRecordWithPinned? = null
        for (row in loaded) {
            val record = row.checkInRecord
            if (row.itemType == 1 || record == null) {
                header = row
                continue
            }
            if (filter == InsightFilter.All || record.hasInsight == (filter == InsightFilter.WithInsight)) {
                header?.let { records.add(it) }
                header = null
                records.add(row)
            }
        }
        adapter.notifyDataSetChanged()
    }

    fun openRecordDetail(record: ReadTimeRecord) {
        ReadTimeRecordActivity.start(this, record.id, record.bookId)
    }

    /** The record menu of [record] (selected as it opens): its delete asks first, then deletes it. */
    fun showRecordMenu(anchor: View, record: ReadTimeRecord) {
        HistoryRecordAction(this, record, 4)()
        PopupMenu(this, anchor).apply {
            menu.add(0, 0, 0, "删除").setOnMenuItemClickListener {
                HistoryRecordAction(this@ReadingTimeRecordHistoryActivity, record, 3)()
                AlertDialog.Builder(this@ReadingTimeRecordHistoryActivity)
                    .setMessage("删除这条阅读记录？")
                    .setPositiveButton("删除") { _, _ -> HistoryRecordAction(this@ReadingTimeRecordHistoryActivity, record, 0)() }
                    .setNegativeButton("取消") { _, _ -> DismissDeleteRecordDialogAction(viewModel)() }
                    .show()
                true
            }
            menu.add(0, 1, 1, "查看").setOnMenuItemClickListener {
                HistoryRecordAction(this@ReadingTimeRecordHistoryActivity, record, 2)()
                true
            }
            setOnDismissListener { DismissRecordMenuAction(viewModel)() }
        }.show()
    }

    /** Loads on every return, so a record edited on its own screen shows its new values. */
    override fun onResume() {
        super.onResume()
        presenter.launchHistoryLoad()
    }

    inner class RecordAdapter : RecyclerView.Adapter<RecordAdapter.Holder>() {

        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val timeText: TextView = view.findViewById(android.R.id.text1)
            val durationText: TextView = view.findViewById(android.R.id.text2)
        }

        override fun getItemCount(): Int = records.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val row = records[position]
            val record = row.checkInRecord
            if (row.itemType == 1 || record == null) {
                // A day's header: the day and the reading time of its records.
                holder.timeText.text = row.headerKey
                holder.durationText.text = formatHourMinuteSecondChinese(row.totalSeconds)
                holder.itemView.setOnClickListener(null)
                holder.itemView.setOnLongClickListener(null)
                return
            }
            // A record with only a (fuzzy) date shows the date; others show their time range.
            holder.timeText.text = if (record.isFuzzyReadDate) {
                DateFormatter.format("yyyy-MM-dd", Date(record.fuzzyReadDate))
            } else {
                DateFormatter.format("yyyy-MM-dd HH:mm", Date(record.startTime)) + " - " +
                    DateFormatter.format("HH:mm", Date(record.endTime))
            }
            holder.durationText.text = formatHourMinuteSecondChinese(record.elapsedSeconds)
            holder.itemView.setOnClickListener { HistoryRecordAction(this@ReadingTimeRecordHistoryActivity, record, 1)() }
            holder.itemView.setOnLongClickListener { view ->
                showRecordMenu(view, record)
                true
            }
        }
    }
}
