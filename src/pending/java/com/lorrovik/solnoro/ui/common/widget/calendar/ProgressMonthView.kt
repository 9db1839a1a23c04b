/*
 * Draws each day cell of a calendar month. It renders the day number, a filled dot for today when
 * today is not selected, a circle from Wwwwwwwwwwwwwwwwwwwwwwwwww, and a reading-progress ring for
 * days that carry a scheme. The ring, arc and dot radii are stored in fields by
 * Wwwwwwwwwwwwwwwwwwwwwwwwwwww from the smaller of IIllll and IIlllll, and the drawing methods
 * only read them. Progress comes from the DayActiveInfo that dayActiveCache returns for the cell's
 * scheme string.
 */
package com.lorrovik.solnoro.ui.common.widget.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

import com.google.gson.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import com.haibin.calendarview.MonthView
import com.lorrovik.common.model.vo.DayActiveInfo
import com.lorrovik.solnoro.R

import com.prolificinteractive.materialcalendarview.CalendarDay

import display.DisplayUtils

class ProgressMonthView(context: Context) : MonthView(context) {

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }

    private val progressPaint = Paint()
    private val trackPaint = Paint()
    private val currentDayPaint = Paint()
    private val activeDotPaint = Paint()
    /**
     * Converted to pixels once at construction and fixed for the life of the view.
     */
    private val activeDotRadius = DisplayUtils.dpToPx(context, 2.1f)
    /**
     * These three stay 0 until Wwwwwwwwwwwwwwwwwwwwwwwwwwww runs, so any drawing before then uses
     * zero-radius shapes.
     */
    private var ringRadius = 0f
    private var arcRadius = 0f
    private var dayCircleRadius = 0f
    private val dayActiveCache = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2()


    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        // With IIllll = 140 and IIlllll = 120, radius is 120, so the ring is 46.8, the arc 42 and
        // the day circle 36. This nesting keeps today's dot inside the progress arc, and the arc
        // inside the outer circle.
        val radius = minOf(IIllll, IIlllll).toFloat()
        ringRadius = radius * .39f
        arcRadius = radius * .35f
        dayCircleRadius = radius * .3f
    }

    init {

        progressPaint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = DisplayUtils.dpToPx(context, 1.8f)
            strokeCap = Paint.Cap.ROUND
            color = context.getColor(R.color.local_profile_selected_theme_color)
        }
        trackPaint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = DisplayUtils.dpToPx(context, 1.8f)
            strokeCap = Paint.Cap.BUTT
            color = context.getColor(R.color.description_gray)
        }
        currentDayPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = context.getColor(R.color.warning_alert)
        }
        activeDotPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = context.getColor(2131099777)
        }
    }

    override fun onDrawText(
        canvas: Canvas,
        calendar: CalendarDay,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        // y 是网格顶部，网格垂直中心 = y + IIlllll/2
        val baseY = y + IIlll
        // Adding half of IIllll to x centres the text horizontally, while baseY is offset from the
        // cell top by IIlll.
        val cx = x + IIllll / 2

        // 今日圆点：在网格中心
        if (calendar.isCurrentDay && !isSelected) {
            // Today's dot is skipped for a selected day, so only the selected text styling shows
            // there.
            val centerY = y + IIlllll / 2
            canvas.drawCircle(cx.toFloat(), centerY.toFloat(), dayCircleRadius, currentDayPaint)
        }

        if (isSelected) {
            Il.isFakeBoldText = true
            canvas.drawText(calendar.day.toString(), cx.toFloat(), baseY, Il)
        } else if (hasScheme) {
            Ill.isFakeBoldText = false
            Illllll.isFakeBoldText = false
            // The branches are checked in order, so today's paint wins even when today is in the
            // current month, and days outside the current month fall to the last paint.
            val paint = when {
                calendar.isCurrentDay -> IIlllllllll
                calendar.isCurrentMonth -> Ill
                else -> Illlllllll
            }
            canvas.drawText(calendar.day.toString(), cx.toFloat(), baseY, paint)
        } else {
            Illllllllll.isFakeBoldText = false
            Illllll.isFakeBoldText = false
            val paint = when {
                calendar.isCurrentDay -> IIlllllllll
                calendar.isCurrentMonth -> Illllllllll
                else -> Illlllllll
            }
            canvas.drawText(calendar.day.toString(), cx.toFloat(), baseY, paint)
        }
    }

    override fun Wwwwwwwwwwwwwwwwwwwwwwwwww(canvas: Canvas, calendar: CalendarDay, x: Int, y: Int): Boolean {
        // The circle uses the same horizontal and vertical cell centre as the scheme ring, with
        // ringRadius as its radius.
        val cx = x + IIllll / 2
        val cy = y + IIlllll / 2
        canvas.drawCircle(cx.toFloat(), cy.toFloat(), ringRadius, Illl)
        return false
    }

    override fun onDrawScheme(canvas: Canvas, calendar: CalendarDay, x: Int, y: Int) {
        // 网格中心 = 顶部 + IIlllll/2
        val cx = x + IIllll / 2
        val cy = y + IIlllll / 2

        // A null result means nothing is drawn for this scheme cell.
        val dayInfo = dayActiveCache.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(DayActiveInfo::class.java, calendar.scheme) as DayActiveInfo?

        if (dayInfo != null) {
            val progress = dayInfo.readingProgress
            // For example, 45 gives 162 degrees, and any value of 100 or more is clamped to a full
            // 360.
            val sweep = if (progress >= 100) 360 else (progress * 3.6).toInt()
            if (sweep != 0) {
                val oval = RectF(
                    cx - arcRadius, cy - arcRadius,
                    cx + arcRadius, cy + arcRadius
                )
                // The full grey track is drawn first, then the progress arc on top of it. The arc
                // starts at -90°, which is the top of the circle, and sweeps clockwise.
                canvas.drawArc(oval, -90f, 360f, false, trackPaint)
                canvas.drawArc(oval, -90f, sweep.toFloat(), false, progressPaint)
            } else if (dayInfo.isActive) {
                // 有活跃但阅读进度为 0：在圆环底部画小圆点
                val dotCy = cy + arcRadius - activeDotRadius
                // The dot's centre sits activeDotRadius above the bottom of the arc circle. For
                // example, with arcRadius 42 and a 6.3 px dot, the centre lies 35.7 px below cy,
                // so the dot stays inside the ring.
                canvas.drawCircle(cx.toFloat(), dotCy, activeDotRadius, activeDotPaint)
            }
            // inactive → 不进该分支，其余样式（正常 / 当前日 / 选中）均不动
        }
    }

}
