package com.lorrovik.solnoro.ui.time.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseActivity
import app.ui.util2.DateFormatter
import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.common.utils.extensions.formatHourMinuteSecondChinese
import com.lorrovik.data.repository.ReadTimeRecordRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.time.view.ReadingTimeRecordHistoryLayout
import kotlinx.coroutines.launch
import java.util.Date

/**
 * A book's reading time records (the book of the "ARG_BOOK_ID" extra), newest first: each row
 * shows when the reading was and how long it took; tapping a row opens the record's screen.
 */
class ReadingTimeRecordHistoryActivity : BaseActivity() {

    val layout by lazy { ReadingTimeRecordHistoryLayout(this) }
    private val repository by lazy { ReadTimeRecordRepository(application) }
    private val records = arrayListOf<ReadTimeRecord>()
    private val adapter = RecordAdapter()

    override fun getContentView(): View = layout

    override fun bindViews() {
        setupSimpleToolbar(layout.toolbar, getString(R.string.reading_time_record_history))
        layout.recyclerView.layoutManager = LinearLayoutManager(this)
        layout.recyclerView.adapter = adapter
    }

    /** Loads on every return, so a record edited on its own screen shows its new values. */
    override fun onResume() {
        super.onResume()
        val bookId = intent.getLongExtra("ARG_BOOK_ID", 0L)
        lifecycleScope.launch {
            val list = repository.getReadTimeRecords(bookId)
            records.clear()
            records.addAll(list.sortedByDescending { it.startReadTime })
            adapter.notifyDataSetChanged()
        }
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
            val record = records[position]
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
