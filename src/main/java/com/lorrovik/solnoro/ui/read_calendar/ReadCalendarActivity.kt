package com.lorrovik.solnoro.ui.read_calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.feature.note.NoteManagerView
import app.feature.note.ui.MonthPagerAdapter
import app.ui.base.BaseActivity
import app.ui.util2.DateFormatter
import com.lorrovik.common.utils.extensions.formatHourMinuteSecondChinese
import com.lorrovik.data.repository.CalendarRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.read_calendar.CalendarReadEvent
import com.lorrovik.web.service.ReviewUploadHelper
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

/**
 * The reading calendar: the first commit's month pages (MonthPagerAdapter's ReadCalendarFragment: a
 * day's tap opens that day's reading, its long press checks in), from the first month with reading to
 * this one, opened on the month of the "KEY_CURRENT_DATE_TIME" extra (this month when it is missing or
 * -1); under them, one row for each day of the month shown with reading, newest first, naming the
 * books read that day and how long; a row's tap opens that day's reading.
 */
class ReadCalendarActivity : BaseActivity() {

    private val repository by lazy { CalendarRepository(application) }
    private val recyclerView by lazy { RecyclerView(this) }
    /** The month pages' first month (its createdAt) and count. */
    private val months: NoteManagerView by viewModels()
    val pager by lazy { ViewPager2(this) }
    private val days = arrayListOf<Pair<Long, List<CalendarReadEvent>>>()
    private val adapter = DayAdapter()

    /** The first millisecond of the month shown, 0 before the first load. */
    private var loadedMonth = 0L

    private val content by lazy {
        LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(pager, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(recyclerView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun getContentView(): View = content

    override fun bindViews() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        // The month shown switches with the page.
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                loadCalendar(Calendar.getInstance().apply { time = months.createdAt; add(Calendar.MONTH, position) }.timeInMillis, false)
            }
        })
        val dateTime = intent.getLongExtra("KEY_CURRENT_DATE_TIME", -1L)
        val opened = if (dateTime == -1L) System.currentTimeMillis() else dateTime
        lifecycleScope.launch {
            val firstDay = repository.loadDayRecords(0L, System.currentTimeMillis(), emptySet()).bookIdsByDay.keys.minOrNull()
            months.createdAt = Date(minOf(firstDay ?: opened, opened))
            var current = months.monthCount - Calendar.getInstance().run {
                timeInMillis = opened
                val openedMonth = get(Calendar.YEAR) * 12 + get(Calendar.MONTH)
                timeInMillis = System.currentTimeMillis()
                get(Calendar.YEAR) * 12 + get(Calendar.MONTH) - openedMonth
            } - 1
            // Without the premium check only the latest six months can be opened (the first commit's getEarliestDate).
            if (!ReviewUploadHelper.isPremiumMember(this@ReadCalendarActivity) && months.monthCount - current > 6) {
                showToast(getString(R.string.no_more_book_info_review))
                current = months.monthCount - 1
            }
            pager.adapter = MonthPagerAdapter(this@ReadCalendarActivity, months)
            pager.setCurrentItem(current, false)
        }
    }

    /** Loads on every return, so reading recorded meanwhile shows: the month shown, else the opened one. */
    override fun onResume() {
        super.onResume()
        val dateTime = intent.getLongExtra("KEY_CURRENT_DATE_TIME", -1L)
        loadCalendar(if (loadedMonth != 0L) loadedMonth else if (dateTime == -1L) null else dateTime, true)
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
