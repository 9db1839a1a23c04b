/*
 * Binds a month grid of reading-calendar day cells. getItemView inflates each cell and adds
 * hidden, single-line event slots to period_group, with the slot count read from PreferenceStore.
 * convert then fills in the day text, colours today red, hides cells that have no date, and shows
 * a "+N" badge when a day has more events than slots. The badge depends on getItemView having run
 * first, because convert counts the children of period_group.
 */
package com.lorrovik.solnoro.ui.common.fragment.read_calendar.adapter

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.calendar2.ReadCalendarDayState
import app.settings.PreferenceStore
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.common.SyncViewModel
import java.util.Calendar

/**
 * The primary constructor takes any item layout and list, and the adapter binds straight from that
 * list.
 */
class ReadCalendarAdapter(layoutRes: Int, datas: MutableList<ReadCalendarDayState>) :
    MyBaseQuickAdapter<ReadCalendarDayState, BaseViewHolder>(layoutRes, datas) {

    /** The month page's grid: its day cells are the view model's day list, which the loader refills in place. */
    constructor(context: Context, viewModel: SyncViewModel) : this(R.layout.item_read_calendar_day, viewModel.dayList)

    override fun convert(helper: BaseViewHolder, item: ReadCalendarDayState) {
        val events = item.items
        helper.getView<TextView>(R.id.tv_day).let {
            // A dateless cell is made INVISIBLE, not GONE, so it still keeps its grid position.
            if (item.date == null) {
                helper.itemView.visibility = View.INVISIBLE
            } else {
                // Any nonzero flag appends the marker after the count, so a count of 3 shows "3"
                // followed by the glyph.
                if (item.finishFlag != 0) {
                    it.text = StringBuilder().append(item.count).append("\uD83C\uDF89")
                } else {
                    it.text = item.count.toString()
                }
                // Year, month and date are compared separately, so the time of day in item.date is
                // ignored. Both calendars use the default time zone.
                val calendar = Calendar.getInstance()
                val checkCalendar = Calendar.getInstance().also { inst ->
                    inst.time = item.date
                }
                // Highlight today's cell
                if (calendar[Calendar.YEAR] == checkCalendar[Calendar.YEAR] && calendar[Calendar.MONTH] == checkCalendar[Calendar.MONTH] && calendar[Calendar.DATE] == checkCalendar[Calendar.DATE]) {
                    it.setTextColor(mContext.getColor(R.color.wabutu_red))
                } else {
                    it.setTextColor(mContext.getColor(R.color.app_theme_text_primary))
                }
                // Visibility is reset here because a recycled holder may have been hidden for a
                // dateless cell.
                helper.itemView.visibility = View.VISIBLE
            }
        }

        val periodGroup = helper.getView<LinearLayout>(R.id.period_group)
        val dayEvent = helper.getView<View>(R.id.tv_day_event)
        // This is the slot count fixed when the view was inflated. With 5 events and 3 slots the
        // badge shows "+2"; with 3 events it is GONE. With 0 slots every event is counted.
        val eventCount = periodGroup.childCount
        // Show how many events do not fit into the visible slots
        if (events.size > eventCount) {
            dayEvent.visibility = View.VISIBLE
            (dayEvent as TextView).text = "+" + (events.size - eventCount)
        } else {
            // The badge is explicitly set to GONE so a recycled holder does not keep an old badge.
            dayEvent.visibility = View.GONE
        }
    }

    override fun getItemView(layoutRes: Int, parent: ViewGroup): View {
        val view = mLayoutInflater.inflate(layoutRes, parent, false)
        val eventGroup = view.findViewById<LinearLayout>(R.id.period_group)
        // Read once per inflated view, so a changed preference only affects holders created
        // afterwards.
        val size = PreferenceStore.getInstance(mContext.applicationContext).readCalendarDayEventCount
        for (i in 0 until size) {
            val textView = TextView(mContext)
            val linePadding =
                mContext.resources.getDimensionPixelSize(R.dimen.calendar_card_event_line_padding)
            textView.setPadding(0, linePadding, 0, linePadding)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            // Slots start invisible but still take up their height.
            textView.visibility = View.INVISIBLE
            textView.text = "辅助测量"
            textView.ellipsize = TextUtils.TruncateAt.END
            textView.isSingleLine = true
            val marginV =
                mContext.resources.getDimensionPixelSize(R.dimen.calendar_card_event_item_margin)
            // Every slot gets a top margin, and only the last one also gets a bottom margin. For 3
            // slots, that means top margins on 0, 1 and 2 and a bottom margin on 2 only.
            if (i == size - 1) {
                RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).let {
                    it.setMargins(0, marginV, 0, marginV)
                    eventGroup.addView(textView, i, it)
                }
            } else {
                RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).let {
                    it.setMargins(0, marginV, 0, 0)
                    eventGroup.addView(textView, i, it)
                }
            }
        }
        return view
    }
}
