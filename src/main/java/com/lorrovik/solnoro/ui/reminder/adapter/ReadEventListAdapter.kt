/*
 * Binds a mixed list of reading-event rows to a RecyclerView, where view type 1 is a group header
 * that shows only a title and view type 2 is an event card. For each card, convert turns the
 * reminder timestamp into a Calendar once and reads the weekday, the day of month and the clock
 * time from it. It then styles the card from three checks: the timestamp against the current
 * clock, whether the event falls today, and the done flag. The two attach hooks change how rows
 * span in grid and staggered layouts.
 */
package com.lorrovik.solnoro.ui.reminder.adapter

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseViewHolder
import com.lorrovik.common.base.adapter.MyBaseMultiItemQuickAdapter
import com.lorrovik.common.model.vo.ReadEventWithPinned
import com.lorrovik.common.utils.PathUtils
import com.lorrovik.solnoro.R

import reading2.SourceNames

import app.ui.util2.DateFormatter

import app.ui.grid.GridSpanSizeLookup

import java.util.Calendar
import java.util.Date

/**
 * @desc 阅读事件
 */
class ReadEventListAdapter(data: MutableList<ReadEventWithPinned>? = null) :
    MyBaseMultiItemQuickAdapter<ReadEventWithPinned, BaseViewHolder>(data) {


    /**
     * Each styling step below sets both of its alternatives (background, text colours, tints).
     * Holders are recycled, so a value set for an earlier item would otherwise stay on the view.
     * View types other than 1 and 2 are left unbound.
     */
    override fun convert(helper: BaseViewHolder, item: ReadEventWithPinned) {
        when (helper.itemViewType) {
            1 -> {
                val tvGroup: TextView = helper.getView(R.id.tvGroupTitle)
                tvGroup.text = item.headerTitle ?: ""

            }
            2 -> {
                // Registering the long click on the whole card and the click on the operate label
                // lets the adapter's item listeners receive these events together with the
                // position.
                helper.addOnLongClickListener(R.id.itemContainer)
                helper.addOnClickListener(R.id.tvEventOperate)
                val itemContainer = helper.getView<RelativeLayout>(R.id.itemContainer)
                val tvTitle = helper.getView<TextView>(R.id.tvTitle)
                val tvReminderTime = helper.getView<TextView>(R.id.tvReminderTime)
                val ivStatusIcon = helper.getView<ImageView>(R.id.ivStatusIcon)
                val tvWeek = helper.getView<TextView>(R.id.tvWeek)
                val tvDayOfMonth = helper.getView<TextView>(R.id.tvDayOfMonth)
                tvDayOfMonth.paint.isFakeBoldText = true
                val tvOperate = helper.getView<TextView>(R.id.tvEventOperate)
                val calendar = Calendar.getInstance()
                // Event rows need a non-null readEvent, or this throws NullPointerException.
                item.readEvent!!.run {
                    // The Calendar uses the default time zone. DAY_OF_WEEK runs from 1 (Sunday) to
                    // 7, so subtracting 1 gives an index of 0..6 into weekdayNames. For example,
                    // Monday is 2, which gives index 1.
                    calendar.timeInMillis = this.reminderDatetime
                    // 日历
                    tvWeek.text = SourceNames.weekdayNames[calendar.get(Calendar.DAY_OF_WEEK) - 1]
                    tvDayOfMonth.text = calendar.get(Calendar.DAY_OF_MONTH).toString()
                    // 状态图标
                    if (this.isMissingReminder) {
                        ivStatusIcon.setImageResource(R.drawable.svg_missed_reminder)
                    } else {
                        ivStatusIcon.setImageResource(R.drawable.svg_upcoming_reminder)
                    }
                    // 24-hour clock time of the reminder, for example 14:05 or 07:30.
                    tvReminderTime.text = DateFormatter.format("HH:mm", Date(this.reminderDatetime))
                    tvTitle.text = this?.title ?: ""

                    // A reminder strictly earlier than now gets a dark primary card with white
                    // text and icon. One whose time equals the current millisecond counts as
                    // upcoming and takes the light branch.
                    if (this.reminderDatetime < System.currentTimeMillis()) {
                        // 阅读提醒早于当前时间
                        itemContainer.background =
                            PathUtils.createRippleDrawable(
                                mContext,
                                mContext.getColor(R.color.md_theme_dark_primary),
                                mContext.resources.getDimension(R.dimen.card_corner),
                                null
                            )
                        val white = mContext.getColor(R.color.white)
                        tvTitle.setTextColor(white)
                        ivStatusIcon.imageTintList = ColorStateList.valueOf(white)
                        tvReminderTime.setTextColor(white)
                    } else {
                        // 阅读提醒晚于当前时间
                        itemContainer.background =
                            PathUtils.createRippleDrawable(
                                mContext,
                                mContext.getColor(R.color.md_theme_light_surfaceContainerHigh),
                                mContext.resources.getDimension(R.dimen.card_corner),
                                null
                            )
                        val onSurfaceVariant = mContext.getColor(R.color.md_theme_light_onSurfaceVariant)
                        tvTitle.setTextColor(onSurfaceVariant)
                        ivStatusIcon.imageTintList =
                            ColorStateList.valueOf(mContext.getColor(R.color.md_theme_light_outline))
                        tvReminderTime.setTextColor(onSurfaceVariant)
                    }

                    if (this.isToday()) {
                        // 设置今日高亮
                        val todayBgColor = mContext.getColor(R.color.md_theme_dark_primary)
                        // Using half the badge size as the corner radius makes the highlight fully
                        // rounded when the day label is badge-sized.
                        val todayHighLightRadius = mContext.resources.getDimension(R.dimen.badge_size) / 2
                        // A new drawable is built on each bind, so the highlight is never shared
                        // between recycled holders.
                        val gradientDrawable = GradientDrawable()
                        gradientDrawable.cornerRadius = todayHighLightRadius
                        gradientDrawable.setColor(todayBgColor)
                        tvDayOfMonth.background = gradientDrawable
                        tvDayOfMonth.setTextColor(mContext.getColor(R.color.white))
                    } else {
                        tvDayOfMonth.background = null
                        tvDayOfMonth.setTextColor(mContext.getColor(R.color.md_theme_light_onSurface))
                    }

                    // Done events give the operate label the gray colour, and pending ones use
                    // disabled_text_color.
                    if (this.isDone) {
                        tvOperate.setTextColor(mContext.getColor(R.color.gray));
                    } else {
                        tvOperate.setTextColor(mContext.getColor(R.color.disabled_text_color));
                    }

                }
            }
        }
    }

    /**
     * Only for a GridLayoutManager, the current span lookup is wrapped in GridSpanSizeLookup
     * together with this adapter, the value 1 and the manager. The previous lookup is passed in so
     * it stays reachable.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            val originSpanSizeLookup = layoutManager.spanSizeLookup
            layoutManager.spanSizeLookup =
                GridSpanSizeLookup(this, 1, layoutManager, originSpanSizeLookup)
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // 瀑布流布局下内容项占满一行
        val lp = holder.itemView.layoutParams
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            // In a staggered grid, event cards (type 2) fill every column and headers stay
            // single-span. The type is looked up by layoutPosition each time the view is attached.
            lp.isFullSpan = getItemViewType(holder.layoutPosition) == 2
        }
    }

}
