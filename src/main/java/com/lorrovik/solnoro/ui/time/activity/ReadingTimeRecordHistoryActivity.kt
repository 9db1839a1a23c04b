package com.lorrovik.solnoro.ui.time.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseActivity
import app.ui.util2.DateFormatter
import com.lorrovik.common.model.vo.ReadingTimeRecordWithPinned
import com.lorrovik.common.utils.extensions.formatHourMinuteSecondChinese
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.time.ReadingTimeHistoryPresenter
import com.lorrovik.solnoro.ui.time.view.ReadingTimeRecordHistoryLayout
import java.util.Date

/**
 * A book's reading time records (the book of the "ARG_BOOK_ID" extra), as the given presenter loads
 * them into its view model: newest first, grouped by day under a row with the day's total; each
 * record row shows when the reading was and how long it took, and tapping it opens the record.
 */
class ReadingTimeRecordHistoryActivity : BaseActivity() {
    companion object {
        /** The class's stability flags (Compose's `$stable`), as the compiled lambdas (ChapterSheetAction) read them. */
        const val INITIAL_TAB_INDEX = 0
    }


    val layout by lazy { ReadingTimeRecordHistoryLayout(this) }
    val presenter by lazy { ReadingTimeHistoryPresenter(this) }
    private val records = arrayListOf<ReadingTimeRecordWithPinned>()
    private val adapter = RecordAdapter()

    override fun getContentView(): View = layout

    override fun bindViews() {
        setupSimpleToolbar(layout.toolbar, getString(R.string.reading_time_record_history))
        layout.recyclerView.layoutManager = LinearLayoutManager(this)
        layout.recyclerView.adapter = adapter
        presenter.recordViewModel.lazyCountDao.value.observe(this) { rows ->
            records.clear()
            records.addAll(rows)
            adapter.notifyDataSetChanged()
        }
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
            holder.itemView.setOnClickListener {
                ReadTimeRecordActivity.start(this@ReadingTimeRecordHistoryActivity, record.id, record.bookId)
            }
        }
    }
}
