/*
 * Shows ReadReminder plans as item_read_plan rows, one per plan. Each row has the book cover, the
 * book name prefixed by a marker for reading state, a line with the schedule and daily amount, the
 * plan's date range, and a badge that appears only when reminders were missed. The data list is
 * typed as Any for the base adapter, so convert casts each entry back to ReadReminder.
 */
package com.lorrovik.solnoro.ui.reminder.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import app.util3.CommonUtils

import com.chad.library.adapter.base.BaseViewHolder
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter
import com.lorrovik.common.utils.PathUtils
import com.lorrovik.solnoro.R

import app.model.ReadReminder

import app.util5.CommonUtils as DecimalFormatUtils

import imageloader.ViewFinder

import app.image.transform.ResourceKind
import app.image.transform.ScaleType

import app.ui.util2.DateFormatter

import kotlin.math.roundToInt

import java.util.ArrayList
import java.util.Date

/**
 * 阅读计划列表Adapter
 */
@Suppress("UNCHECKED_CAST")
class ReadPlanListAdapter(data: ArrayList<ReadReminder> = ArrayList()) :
    MyBaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_read_plan, data as MutableList<Any>) {

    /**
     * Indexed by readInterval - 1, so only readInterval values 1 to 3 map to a label. Any other
     * value throws ArrayIndexOutOfBoundsException in convert.
     */
    @JvmField
    val intervalLabels = arrayOf(
        "每天",
        "工作日",
        "周末",
    )

    /**
     * Data that is not a ReadReminder makes this cast throw ClassCastException.
     */
    override fun convert(holder: BaseViewHolder, o: Any) {
        val item = o as ReadReminder
        holder.addOnClickListener(R.id.tvMissingReminderCount)
        val ivCover = holder.getView<ImageView>(R.id.ivCover)
        val tvBookTitle = holder.getView<TextView>(R.id.tvBookName)
        val tvReadReminderInfo = holder.getView<TextView>(R.id.tvReadReminderInfo)
        val tvReadPlanDate = holder.getView<TextView>(R.id.tvReadPlanDate)
        val tvMissingReminderTime = holder.getView<ImageView>(R.id.tvMissingReminderCount)
        // When the plan has no book, an empty cover path is passed to the loader.
        ViewFinder.loadImage(
            item.book?.cover ?: "",
            ivCover,
            ResourceKind.BOOK,
            ScaleType.CENTER_CROP
        )

        if (item.book == null) {
            tvBookTitle.text = ""
        } else {
            val curTime = System.currentTimeMillis()
            // The range is start-inclusive and end-exclusive: [readStartDate, readEndDate) means
            // reading now, before the start means not yet started, and from readEndDate onwards
            // means finished.
            if (curTime >= item.readStartDate && curTime < item.readEndDate) {
                // 在阅读中
                tvBookTitle.text = "\uD83D\uDCD6 ${item.book!!.name}"
            } else if (curTime < item.readStartDate) {
                // 未阅读
                tvBookTitle.text = "\uD83D\uDE3B ${item.book!!.name}"
            } else {
                // 已阅读完成
                tvBookTitle.text = "\uD83C\uDF89 ${item.book!!.name}"
            }
        }

        // Example: interval 2, reminder 07:30 and positionType 0 with dayReadNumber 12.5 gives
        // "工作日 07:30 读 " plus formatDecimal's text for 12.5 and "%". With any other positionType
        // the amount becomes a page count, and roundToInt turns 12.5 into 13 pages.
        tvReadReminderInfo.text = buildString {
            this.append(intervalLabels[item.readInterval - 1]).append(" ")
            this.append(
                DateFormatter.format("HH:mm", Date(item.reminderTime))
            ).append(" ")
            this.append("读").append(" ")
            this.append(
                if (item.positionType == 0) {
                    "${DecimalFormatUtils.formatDecimal(item.dayReadNumber)}%"
                } else {
                    val stringID = item.dayReadNumber.roundToInt()
                    CommonUtils.concatIntString(stringID, " 页")
                }
            )
        }
        // Reads as "<dayCount> 天，" followed by the start and end dates in yyyy-MM-dd format,
        // joined by " 至 ".
        tvReadPlanDate.text = buildString {
            this.append("${item.dayCount} 天").append("，")
            this.append(
                DateFormatter.format("yyyy-MM-dd", Date(item.readStartDate))
            )
            this.append(" 至 ")
            this.append(
                DateFormatter.format("yyyy-MM-dd", Date(item.readEndDate))
            )
        }
        // The badge shows only for a positive count, and its click was registered earlier in
        // convert. GONE also removes the badge's space when there are no missed reminders.
        if (item.missingReminderCount > 0) {
            tvMissingReminderTime.visibility = View.VISIBLE
            tvMissingReminderTime.background =
                PathUtils.createRippleDrawable(
                    mContext,
                    mContext.getColor(R.color.md_theme_dark_primaryContainer),
                    mContext.resources.getDimension(R.dimen.badge_size) / 2,
                    null
                )
        } else {
            tvMissingReminderTime.visibility = View.GONE
        }

    }

}
