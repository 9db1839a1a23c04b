package com.lorrovik.common.widget.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.Scroller
import com.lorrovik.common.model.vo.DayReadStatistic
import com.lorrovik.common.model.vo.ExportFlags
import com.lorrovik.common.widget.chart.model.HistoryItem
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

    /** Receives a tap on a day that has a mark. */
    interface Controller {
        fun onItemClick(item: ExportFlags)
    }

    /** Told of taps on marked days while the chart is clickable. */
    var controller: Controller? = null

    /** Receives a tap on a marked day as the day and its value (the statistics screen's listener). */
    interface Listener {
        fun onItemClick(history: HistoryItem)
    }

    private var listener: Listener? = null

    fun setController(listener: Listener) {
        this.listener = listener
    }

    /** A square's colour from its day's value, in place of the tint from the base colour. */
    fun interface SquareColor {
        fun colorOf(value: Int): Int
    }

    private var customSquareColor: SquareColor? = null

    fun setCustomSquareColor(squareColor: SquareColor) {
        customSquareColor = squareColor
        invalidate()
    }

    /**
     * Holds how far the grid is scrolled back from its last day, in pixels (a whole number of
     * columns moves it by weeks); the reading statistics page scrolls a year's chart to a month.
     */
    val scroller = Scroller(context)

    /** A chart given a whole year ([setData] with a year) draws as many weeks as fit its width. */
    private var fitToWidth = false

    /** How many week columns fit the view's width next to the weekday labels. */
    val weekColumns: Int
        get() = ((width - paddingLeft - paddingRight - labelWidth()) / squareSize).toInt().coerceAtLeast(1)

    /** The width of one week column, in whole pixels. */
    val cellWidth: Int
        get() = squareSize.toInt()

    /** Redraws the grid after its columns or scroll changed. */
    fun invalidateLayout() {
        requestLayout()
        invalidate()
    }

    /**
     * The marked days, replacing the current ones and keeping the range; entries are the chart's
     * day marks or the reading statistics' days.
     */
    var data: List<*>
        get() = days.values.toList()
        set(value) {
            days.clear()
            value.forEach { item -> toMark(item)?.let { days[dayKey(it.year, it.month, it.day)] = it } }
            invalidate()
        }

    /**
     * A whole year of marked days ([marks]: day marks or reading statistics' days): the grid ends
     * with [endDate] and shows the weeks that fit, leaving days outside [startDate]..[endDate]
     * blank. [year] is the year the chart shows.
     */
    @JvmName("setYearData")
    fun setData(marks: List<*>, year: Int, startDate: Date, endDate: Date) {
        fitToWidth = true
        this.startDate = startDate
        this.endDate = endDate
        referenceTimeMillis = endDate.time
        scroller.startScroll(0, 0, 0, 0, 0)
        scroller.computeScrollOffset()
        data = marks
    }

    /** Light text for a dark background, or the reverse: the month and weekday labels' colour. */
    fun applyStyle(textColor: Int) {
        monthTextColor = textColor
        weekdayTextColor = textColor
        invalidate()
    }

    private fun labelWidth(): Float = weekdayLabels.maxOf { textPaint.measureText(it) } + textPaint.fontSpacing * 0.4f

    /** The day mark of [item]: a chart mark as it is, a reading statistics day converted. */
    private fun toMark(item: Any?): ExportFlags? = when (item) {
        is ExportFlags -> item
        is DayReadStatistic -> ExportFlags().also { mark ->
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = item.dateMillis
            mark.year = calendar.get(Calendar.YEAR)
            mark.month = calendar.get(Calendar.MONTH) + 1
            mark.day = calendar.get(Calendar.DAY_OF_MONTH)
            mark.start = item.dateMillis
            mark.type = item.format
            mark.duration = item.readDurationSeconds
            mark.noteCount = item.bookReadCount
            // Format 1 counts the day's notes; the others its reading time.
            mark.count = if (item.format == 1) item.bookReadCount else item.readDurationSeconds
            mark.flags = item.readStatusFlags.copyOf()
        }
        else -> null
    }

    /** A tap on a marked square goes to [controller]. */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!clickable || (controller == null && listener == null)) return super.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_DOWN) return true
        if (event.action != MotionEvent.ACTION_UP) return super.onTouchEvent(event)
        val columns = if (fitToWidth) weekColumns else columnCount
        val gridWidth = labelWidth() + columns * squareSize
        val left = ((width - paddingLeft - paddingRight - gridWidth) / 2f).coerceAtLeast(0f) + paddingLeft + labelWidth()
        val top = paddingTop + squareSize
        val column = ((event.x - left) / squareSize).toInt()
        val row = ((event.y - top) / squareSize).toInt()
        if (event.x < left || event.y < top || column >= columns || row >= 7) return true
        val calendar = firstDay(columns)
        calendar.add(Calendar.DAY_OF_MONTH, column * 7 + row)
        val mark = days[dayKey(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))]
        if (mark != null) {
            controller?.onItemClick(mark)
            listener?.onItemClick(HistoryItem(mark.start, mark.count))
            performClick()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    /** Weeks the grid is scrolled back by. */
    private fun scrolledWeeks(): Int = scroller.currX / cellWidth.coerceAtLeast(1)

    /** The day in the first row of the first column when [columns] weeks are drawn. */
    private fun firstDay(columns: Int): Calendar {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = referenceTimeMillis ?: System.currentTimeMillis()
        val weeks = scrolledWeeks()
        val lastRow = if (weeks > 0) 6 else (calendar.get(Calendar.DAY_OF_WEEK) - firstWeekday).mod(7)
        if (weeks > 0) {
            calendar.add(Calendar.DAY_OF_MONTH, -7 * weeks + (6 - (calendar.get(Calendar.DAY_OF_WEEK) - firstWeekday).mod(7)))
        }
        calendar.add(Calendar.DAY_OF_MONTH, -((columns - 1) * 7 + lastRow))
        return calendar
    }

    /** Marked days from today backwards (index 0 is today), each with its value as its count; 0 marks none. */
    fun setCheckMarks(marks: IntArray) {
        val calendar = Calendar.getInstance()
        data = marks.toList().mapIndexedNotNull { index, value ->
            if (index > 0) calendar.add(Calendar.DAY_OF_MONTH, -1)
            if (value == 0) null else ExportFlags().also { mark ->
                mark.year = calendar.get(Calendar.YEAR)
                mark.month = calendar.get(Calendar.MONTH) + 1
                mark.day = calendar.get(Calendar.DAY_OF_MONTH)
                mark.start = calendar.timeInMillis
                mark.count = value
            }
        }
    }

    /** The weekday of the grid's top row (a Calendar weekday). */
    fun setFirstWeekday(weekday: Int) {
        firstWeekday = weekday
        invalidate()
    }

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
        if (fitToWidth) columnCount = weekColumns
        if (columnCount <= 0 || squareSize <= 0f) return
        val spacing = squareSpacing.coerceAtMost(squareSize / 2f)
        val side = squareSize - spacing
        val labelWidth = weekdayLabels.maxOf { textPaint.measureText(it) } + textPaint.fontSpacing * 0.4f
        val gridWidth = labelWidth + columnCount * squareSize
        val left = ((width - paddingLeft - paddingRight - gridWidth) / 2f).coerceAtLeast(0f) + paddingLeft
        val top = paddingTop + squareSize
        val maxCount = days.values.maxOfOrNull { it.count }?.coerceAtLeast(1) ?: 1

        // The last column holds the reference day; walk back to the first row of the first column.
        val calendar = firstDay(columnCount)
        val lastRow = if (scrolledWeeks() > 0) 6 else {
            val last = Calendar.getInstance()
            last.timeInMillis = referenceTimeMillis ?: System.currentTimeMillis()
            (last.get(Calendar.DAY_OF_WEEK) - firstWeekday).mod(7)
        }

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
                val inRange = (startDate?.let { dayKey(year, month, day) >= dayKeyOf(it) } ?: true) &&
                    (endDate?.let { dayKey(year, month, day) <= dayKeyOf(it) } ?: true)
                val mark = if (inRange) days[dayKey(year, month, day)] else null
                val y = top + row * squareSize
                rect.set(x, y, x + side, y + side)
                val custom = customSquareColor
                squarePaint.color = if (custom != null) custom.colorOf(mark?.count ?: 0)
                else if (mark == null || mark.count <= 0) color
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

        private fun dayKeyOf(date: Date): Long {
            val c = Calendar.getInstance()
            c.time = date
            return dayKey(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))
        }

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
