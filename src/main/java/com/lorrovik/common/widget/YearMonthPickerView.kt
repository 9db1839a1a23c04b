/*
 * Stacks a horizontal year list above a month list and turns taps on either into a time range
 * passed to selectedCallback. setYears must run first: it fills the years, takes startYear from
 * the first entry and appends a selected all-years entry. Every selection goes through
 * selectYearMonth, which updates the selected flags, rebuilds or collapses the month row, computes
 * both timestamps, then refreshes the adapters and scrolls to the chosen items.
 */
package com.lorrovik.common.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import com.lorrovik.common.R
import com.lorrovik.common.model.vo.ReadFlags
import java.text.SimpleDateFormat
import java.util.Calendar
import app.ui.ItemPair
import app.ui.util2.DateFormatter

class YearMonthPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    val yearItems = arrayListOf<ReadFlags>()
    val monthItems = arrayListOf<ItemPair>()
    val yearAdapter = YearListAdapter(R.layout.item_year_picker_for_time_line, yearItems)
    val monthAdapter = MonthListAdapter(R.layout.item_month_picker_for_time_line, monthItems)
    val yearRecyclerView: RecyclerView
    val monthRecyclerView: RecyclerView
    var startYear: Int = 0
    val spacing = context.resources.getDimensionPixelSize(R.dimen.line_width_1)

    // 年月选择的回调(第一个参数是选择的开始时间戳，第二个参数是选择的结束时间戳，第三个参数是是否查询全部)
    var selectedCallback: ((Long, Long, Boolean) -> Unit)? = null

    init {
        orientation = VERTICAL
        yearRecyclerView = RecyclerView(context)
        monthRecyclerView = RecyclerView(context)
        // 使用EnhancedNestedScrollableHost包裹RecyclerView，处理嵌套滑动
        EnhancedNestedScrollableHost(context).also {
            addView(it, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }.addView(
            yearRecyclerView,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        )

        EnhancedNestedScrollableHost(context).also {
            addView(it, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }.addView(
            monthRecyclerView,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        )

        var spacing = context.resources.getDimension(R.dimen.space_8).toInt()
        yearRecyclerView.apply {
            layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL,
                false
            )
            // The year row gets space_8 above and below its items as well as between them; the
            // month row below gets only the horizontal gap.
            addItemDecoration(
                SpacingItemDecoration(
                    Spacing(horizontal = spacing, edges = Rect(0, spacing, 0, spacing))
                )
            )
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            adapter = yearAdapter
        }
        spacing = context.resources.getDimension(R.dimen.space_8).toInt()
        monthRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(SpacingItemDecoration(Spacing(horizontal = spacing)))
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            adapter = monthAdapter
        }

        yearAdapter.setOnItemClickListener { adapter, view, position ->
            val year = adapter.getItem(position) as ReadFlags
            selectYearMonth(year.count, 0)
        }

        // A month tap keeps the currently selected year and passes the month number held in the
        // pair's first value.
        monthAdapter.setOnItemClickListener { adapter, view, position ->
            selectYearMonth(yearItems.first { it.selected }.count, (adapter.getItem(position) as ItemPair).first)
        }
    }

    /**
     * month is 1 to 12, or 0 for the whole year; a year matching no entry leaves every entry
     * unselected.
     */
    fun selectYearMonth(year: Int, month: Int) {
        var scrollPositionYear = 0
        var scrollPositionMonth = 0
        yearItems.forEachIndexed { index, item ->
            if (item.count == year) {
                scrollPositionYear = index
                item.selected = true
            } else {
                item.selected = false
            }
        }

        val layoutParams = monthRecyclerView.layoutParams
        val selectYear = yearItems.find { it.selected }
        // selectYear is non-null only when some entry's count equals year, so an unknown year
        // falls through to the all-years branch too.
        if (year != ALL_YEARS && selectYear != null) {
            loadMonths(year)
            // Only the matching month gets second set to true; with month 0 none match and the
            // month scroll stays at 0.
            monthItems.forEachIndexed { index, item ->
                if (item.first == month) {
                    item.second = true
                    scrollPositionMonth = index
                } else {
                    item.second = false
                }
            }
            layoutParams.height = LayoutParams.WRAP_CONTENT
            monthRecyclerView.layoutParams = layoutParams
            // Month 0 spans the whole year; Calendar months are zero-based, so this runs from 1
            // January 00:00:00.000 to 31 December 23:59:59.999.
            val startTimestamp = if (month == 0) Calendar.getInstance().apply {
                set(year, 0, 1, 0, 0, 0)
                set(Calendar.MILLISECOND, 0)
            }.timeInMillis else {
                // For month 3 of year Y the parsed text is "Y-3-1 00:00:00", local midnight on the
                // first of that month; a null parse result falls back to 0.
                val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("$year-$month-1 00:00:00")
                if (date != null) Calendar.getInstance().apply {
                    timeInMillis = date.time
                    set(Calendar.MILLISECOND, 0)
                }.timeInMillis else 0L
            }

            val endTimestamp = if (month == 0) Calendar.getInstance().run {
                set(year, 11, 31, 23, 59, 59)
                set(Calendar.MILLISECOND, 999)
                this
            }.timeInMillis else DateFormatter.getMonthEnd(year, month)
            selectedCallback?.invoke(startTimestamp, endTimestamp, false)
        } else {
            // Points the year scroll at the last entry, which is where setYears puts the all-years
            // entry.
            scrollPositionYear = yearItems.size - 1
            layoutParams.height = 0
            monthRecyclerView.layoutParams = layoutParams
            val calendar = Calendar.getInstance()
            // The all-years range runs from 1 January of startYear to the last millisecond of the
            // current calendar year.
            calendar.set(startYear, 0, 1, 0, 0, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            val startTimestamp = calendar.timeInMillis

            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
            val endTimestamp = Calendar.getInstance().run {
                set(currentYear, 11, 31, 23, 59, 59)
                set(Calendar.MILLISECOND, 999)
                timeInMillis
            }
            selectedCallback?.invoke(startTimestamp, endTimestamp, true)
        }
        yearAdapter.notifyDataSetChanged()
        monthAdapter.notifyDataSetChanged()
        yearRecyclerView.scrollToPosition(scrollPositionYear)
        // Index 0 is skipped, so the month row only scrolls when a later month was matched.
        if (scrollPositionMonth != 0) {
            monthRecyclerView.scrollToPosition(scrollPositionMonth)
        }
    }

    fun loadMonths(year: Int) {
        monthItems.clear()
        val currentYear = Calendar.getInstance().run {
            timeInMillis = System.currentTimeMillis()
            get(Calendar.YEAR)
        }
        // Calendar.MONTH is zero-based, so in April it gives 3 and the current year lists months 1
        // to 4; other years list all twelve.
        if (year == currentYear) {
            val currentMonth = Calendar.getInstance().run {
                get(Calendar.MONTH) + 1
            }
            monthItems.addAll((1..currentMonth).map { ItemPair(it) })
        } else {
            monthItems.addAll((1..12).map { ItemPair(it) })
        }
    }

    /**
     * 设置年份
     */
    fun setYears(yearItems: List<ReadFlags>) {
        // An empty list is ignored, keeping the previous years and startYear.
        if (yearItems.isEmpty()) return
        startYear = yearItems[0].count
        this.yearItems.clear()
        this.yearItems.addAll(yearItems)
        // The appended all-years entry starts out selected, but the month row and callback are
        // untouched until selectYearMonth runs.
        this.yearItems.add(ReadFlags().apply {
            count = ALL_YEARS
            selected = true
        })
        yearAdapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * 查询所有年份
         */
        const val ALL_YEARS = 0
    }
}
