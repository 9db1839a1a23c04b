package com.lorrovik.common.widget.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.lorrovik.common.model.vo.ExportFlags
import java.util.Calendar
import java.util.Date

/**
 * The reading heat chart: one column a week, one square a day (Sunday on top), the newest week on
 * the right. A day's square is tinted from the base colour towards the highlight colour by its
 * count against the busiest day; a day with a status flag gets a dot. Month names head the
 * columns where a month starts, weekday names stand left of the rows.
 */
class HistoryChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /** The pitch of one column (square and spacing), in pixels. */
    var squareSize: Float = 16f * resources.displayMetrics.density

    /** How many week columns are drawn. */
    var columnCount: Int = 20

    var color: Int = Color.LTGRAY
    var highlightColor: Int = Color.rgb(0x21, 0x6e, 0x39)
    var monthTextColor: Int = Color.GRAY
    var weekdayTextColor: Int? = null
    var markColor: Int = Color.WHITE
    var squareSpacing: Float = 3f * resources.displayMetrics.density
    var cornerRadius: Float = 2f * resources.displayMetrics.density
    var weekdayShadowRadius: Float = 0f
    var markShadowColor: Int? = null
    var markShadowRadius: Float = 0f

    private var clickable = true
    private var referenceTimeMillis: Long? = null
    private var firstWeekday = Calendar.SUNDAY
    private val days = HashMap<Long, ExportFlags>()
    private var startDate: Date? = null
    private var endDate: Date? = null

    private val squarePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val markPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 10f * resources.displayMetrics.scaledDensity
    }
    private val rect = RectF()

    fun setIsClickable(isClickable: Boolean) {
        clickable = isClickable
        setClickable(isClickable)
    }

    /** The day the last column ends with; null is today. */
    fun setReferenceTimeMillis(timeMillis: Long?) {
        referenceTimeMillis = timeMillis
        invalidate()
    }

    /**
     * The days to show, keyed by their date. [weekdayOffset] shifts the first row from Sunday;
     * [startDate] and [endDate], when given, leave the days outside them blank.
     */
    fun setData(chartData: List<ExportFlags>, weekdayOffset: Int, startDate: Date?, endDate: Date?) {
        days.clear()
        chartData.forEach { days[dayKey(it.year, it.month, it.day)] = it }
        firstWeekday = (Calendar.SUNDAY - 1 + weekdayOffset).mod(7) + 1
        this.startDate = startDate
        this.endDate = endDate
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (columnCount <= 0 || squareSize <= 0f) return
        val spacing = squareSpacing.coerceAtMost(squareSize / 2f)
        val side = squareSize - spacing
        val labelWidth = weekdayLabels.maxOf { textPaint.measureText(it) } + textPaint.fontSpacing * 0.4f
        val gridWidth = labelWidth + columnCount * squareSize
        val left = ((width - paddingLeft - paddingRight - gridWidth) / 2f).coerceAtLeast(0f) + paddingLeft
        val top = paddingTop + squareSize
        val maxCount = days.values.maxOfOrNull { it.count }?.coerceAtLeast(1) ?: 1

        // The last column holds the reference day; walk back to the first row of the first column.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = referenceTimeMillis ?: System.currentTimeMillis()
        val lastRow = (calendar.get(Calendar.DAY_OF_WEEK) - firstWeekday).mod(7)
        calendar.add(Calendar.DAY_OF_MONTH, -((columnCount - 1) * 7 + lastRow))

        textPaint.color = weekdayTextColor ?: monthTextColor
        if (weekdayShadowRadius > 0f) textPaint.setShadowLayer(weekdayShadowRadius, 0f, 0f, Color.BLACK)
        for (row in 0 until 7) {
            val label = weekdayLabels[(firstWeekday - 1 + row) % 7]
            canvas.drawText(label, left, top + row * squareSize + side * 0.8f, textPaint)
        }
        textPaint.clearShadowLayer()

        var lastMonth = -1
        for (column in 0 until columnCount) {
            val x = left + labelWidth + column * squareSize
            for (row in 0 until 7) {
                if (column == columnCount - 1 && row > lastRow) break
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH) + 1
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                if (row == 0 && month != lastMonth) {
                    textPaint.color = monthTextColor
                    canvas.drawText("${month}月", x, top - spacing - textPaint.descent(), textPaint)
                    lastMonth = month
                }
                val inRange = (startDate?.let { calendar.time >= it } ?: true) &&
                    (endDate?.let { calendar.time <= it } ?: true)
                val mark = if (inRange) days[dayKey(year, month, day)] else null
                val y = top + row * squareSize
                rect.set(x, y, x + side, y + side)
                squarePaint.color = if (mark == null || mark.count <= 0) color
                else blend(color, highlightColor, mark.count.toFloat() / maxCount)
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, squarePaint)
                if (mark != null && mark.flags.any { it }) {
                    markPaint.color = markColor
                    markShadowColor?.let { markPaint.setShadowLayer(markShadowRadius, 0f, 0f, it) }
                    canvas.drawCircle(rect.centerX(), rect.centerY(), side / 6f, markPaint)
                    markPaint.clearShadowLayer()
                }
                calendar.add(Calendar.DAY_OF_MONTH, 1)
            }
        }
    }

    companion object {
        private val weekdayLabels = arrayOf("日", "一", "二", "三", "四", "五", "六")

        private fun dayKey(year: Int, month: Int, day: Int): Long = year * 10000L + month * 100L + day

        /** From [from] to [to] by [fraction] (0..1), each channel alike. */
        private fun blend(from: Int, to: Int, fraction: Float): Int {
            val f = fraction.coerceIn(0.2f, 1f)
            fun channel(a: Int, b: Int) = (a + (b - a) * f).toInt()
            return Color.argb(
                channel(Color.alpha(from), Color.alpha(to)),
                channel(Color.red(from), Color.red(to)),
                channel(Color.green(from), Color.green(to)),
                channel(Color.blue(from), Color.blue(to))
            )
        }

        /**
         * Styles [chart] for a render: the empty-day colour, the month label, mark and highlight
         * colours, spacing, corner radius and text sizes (already in pixels at [density]); the
         * weekday label colour and the shadows are optional.
         */
        @JvmStatic
        fun applyStyle(
            chart: HistoryChart,
            color: Int,
            monthBgTextColor: Int,
            tooltipBgColor: Int,
            density: Float,
            squareSpacingSpacePx: Float,
            squareCornerRadiusPx: Float,
            textSizePx: Float,
            weekdayTextSizePx: Float,
            highlightTextColor: Int,
            shadowDensity: Float,
            weekBgTextColorWeek: Int? = null,
            weekBgTextShadowRadiusWeek: Float = 0f,
            tooltipTextShadowColorWeek: Int? = null,
            tooltipTextShadowRadiusWeek: Float = 0f,
        ) {
            chart.color = color
            chart.monthTextColor = monthBgTextColor
            chart.markColor = tooltipBgColor
            chart.highlightColor = highlightTextColor
            chart.squareSpacing = squareSpacingSpacePx
            chart.cornerRadius = squareCornerRadiusPx
            chart.textPaint.textSize = maxOf(textSizePx, weekdayTextSizePx).coerceAtLeast(density)
            chart.weekdayTextColor = weekBgTextColorWeek
            chart.weekdayShadowRadius = weekBgTextShadowRadiusWeek
            chart.markShadowColor = tooltipTextShadowColorWeek
            chart.markShadowRadius = tooltipTextShadowRadiusWeek * shadowDensity / density
            chart.invalidate()
        }
    }
}
