package com.lorrovik.solnoro.ui.read_calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseActivity
import app.ui.util2.DateFormatter
import com.lorrovik.common.utils.extensions.formatHourMinuteSecondChinese
import com.lorrovik.data.repository.CalendarRepository
import com.lorrovik.solnoro.viewmodel.read_calendar.CalendarReadEvent
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

/**
 * The reading calendar: the month of the "KEY_CURRENT_DATE_TIME" extra (this month when it is
 * missing or -1), one row for each day of that month with reading, newest first, naming the books
 * read that day and how long; a day's tap opens that day's reading.
 */
class ReadCalendarActivity : BaseActivity() {

    private val repository by lazy { CalendarRepository(application) }
    private val recyclerView by lazy { RecyclerView(this) }
    private val days = arrayListOf<Pair<Long, List<CalendarReadEvent>>>()
    private val adapter = DayAdapter()

    /** The first millisecond of the month shown, 0 before the first load. */
    private var loadedMonth = 0L

    override fun getContentView(): View = recyclerView

    override fun bindViews() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    /** Loads on every return, so reading recorded meanwhile shows. */
    override fun onResume() {
        super.onResume()
        val dateTime = intent.getLongExtra("KEY_CURRENT_DATE_TIME", -1L)
        loadCalendar(if (dateTime == -1L) null else dateTime, true)
    }

    /**
     * Shows the month of [date] (this month for null). Without [refresh], a month already shown is
     * not loaded again.
     */
    fun loadCalendar(date: Long?, refresh: Boolean) {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = DateFormatter.getStartOfDay(date ?: System.currentTimeMillis())
            set(Calendar.DAY_OF_MONTH, 1)
        }
        val monthStart = calendar.timeInMillis
        if (!refresh && monthStart == loadedMonth) return
        loadedMonth = monthStart
        calendar.add(Calendar.MONTH, 1)
        val monthEnd = calendar.timeInMillis - 1
        title = DateFormatter.format("yyyy-MM", Date(monthStart))
        lifecycleScope.launch {
            val records = repository.loadDayRecords(monthStart, monthEnd, emptySet())
            val loaded = records.bookIdsByDay.entries.sortedByDescending { it.key }.map { (day, bookIds) ->
                day to repository.buildReadTimeStats(bookIds, Date(day))
            }
            // A later call for another month may have started meanwhile; only the newest shows.
            if (monthStart != loadedMonth) return@launch
            days.clear()
            days.addAll(loaded)
            adapter.notifyDataSetChanged()
        }
    }

    inner class DayAdapter : RecyclerView.Adapter<DayAdapter.Holder>() {

        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val dateText: TextView = view.findViewById(android.R.id.text1)
            val booksText: TextView = view.findViewById(android.R.id.text2)
        }

        override fun getItemCount(): Int = days.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val (day, events) = days[position]
            holder.dateText.text = DateFormatter.format("yyyy-MM-dd", Date(day))
            holder.booksText.text = events.joinToString("\n") { event ->
                event.bookName + "  " + formatHourMinuteSecondChinese(event.timestamp / 1000)
            }
            // A day's tap opens its daily reading page with that day's books (CalendarDayClickHandler's rule).
            holder.itemView.setOnClickListener {
                DailyReadingActivity.start(this@ReadCalendarActivity, events.map { it.bookId }.toLongArray(), day)
            }
        }
    }
}
