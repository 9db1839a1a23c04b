/*
 * Binds a mixed list of reading-time history rows: view type 2 creates a single-record view, and
 * any other type creates a header view. Header rows show a title and the formatted total duration.
 * Record rows show the day of month, the weekday name, a duration split into value/unit pairs and,
 * for non-fuzzy dates, a start–end clock range. View creation and binding both switch on the same
 * item view type, so a type-2 row gets the record view that convert casts to.
 */
package com.lorrovik.solnoro.ui.time.adapter

import android.view.ViewGroup
import androidx.core.view.isVisible
import calendar.WeekDays
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrovik.common.base.adapter.MyBaseMultiItemQuickAdapter
import com.lorrovik.common.model.vo.ReadingTimeRecordHistoryEntity
import com.lorrovik.common.utils.DateUtil
import com.lorrovik.common.utils.extensions.formatDuration
import com.lorrovik.common.utils.extensions.millisecondToHourMinute
import com.lorrovik.solnoro.ui.time.view.item.ReadingTimeRecordHeaderItemView
import com.lorrovik.solnoro.ui.time.view.item.ReadingTimeRecordHistoryItemView
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * @desc: 阅读记录历史列表Adapter
 */
class ReadingTimeRecordHistoryAdapter(
    data: ArrayList<ReadingTimeRecordHistoryEntity>
) : MyBaseMultiItemQuickAdapter<ReadingTimeRecordHistoryEntity>(data) {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            2 -> BaseViewHolder(ReadingTimeRecordHistoryItemView(mContext))
            else -> BaseViewHolder(ReadingTimeRecordHeaderItemView(mContext))
        }
    }

    override fun convert(helper: BaseViewHolder, item: ReadingTimeRecordHistoryEntity) {
        when (helper.itemViewType) {
            1 -> {
                val headerLabel = item.title
                val data = item.totalDuration
                (helper.itemView as ReadingTimeRecordHeaderItemView).apply {
                    tvDate.text = headerLabel
                    tvTime.text = data.formatDuration(false, 3)
                }
            }

            2 -> {
                // Record rows require a non-null record, so a type-2 entity without one throws
                // here.
                val data = item.record!!
                helper.itemView.apply {
                    this as ReadingTimeRecordHistoryItemView
                    tvDay.text = Calendar.getInstance().apply { timeInMillis = data.startReadTime }
                        .get(Calendar.DAY_OF_MONTH)
                        .toString()
                    tvWeek.text = Calendar.getInstance().apply { timeInMillis = data.startReadTime }
                        .get(Calendar.DAY_OF_WEEK)
                        .let {
                            // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting one gives a
                            // zero-based index into the names table; for example, Monday is 2,
                            // which reads names[1].
                            WeekDays.names[it - 1]
                        }
                    val duration = data.elapsedSeconds.millisecondToHourMinute(true)
                    val durationSize = duration.size
                    // A one-element result is a single value/unit pair, so the hour views are
                    // hidden and that pair goes into the minute views. Otherwise the first pair
                    // fills the minute views and the second pair fills the hour views.
                    tvHourVal.isVisible = durationSize != 1
                    tvHourUnit.isVisible = durationSize != 1
                    if (durationSize == 1) {
                        val time = duration.first()
                        tvMinVal.text = time.first.toString()
                        tvMinUnit.text = " ${time.second}"
                    } else {
                        val hour = duration[0]
                        val min = duration[1]
                        tvMinVal.text = hour.first.toString()
                        tvMinUnit.text = " ${hour.second} "
                        tvHourVal.text = min.first.toString()
                        tvHourUnit.text = " ${min.second}"
                    }
                    // Fuzzy-dated records hide the clock text entirely. Other records show their
                    // start and end times as HH:mm, for example "09:05 - 10:30".
                    if (data.isFuzzyReadDate) {
                        tvTime.isVisible = false
                    } else {
                        tvTime.isVisible = true
                        tvTime.text = if (data.isFuzzyReadDate) {
                            DateUtil.format("HH:mm", Date(data.fuzzyReadDate))
                        } else {
                            val startTime = DateUtil.format("HH:mm", Date(data.startTime))
                            val endTime = DateUtil.format("HH:mm", Date(data.endTime))
                            "$startTime - $endTime"
                        }
                    }
                }
            }
        }
    }
}
