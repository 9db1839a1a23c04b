// Small stand-in for DateTimePicker by loper7 (com.loper7.date_time_picker): a row of wheels
// (year, month, day, hour, minute, second; the display type picks which) over one millisecond
// value kept within the min/max bounds.
package com.loper7.date_time_picker

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.loper7.date_time_picker.number_picker.NumberPicker
import java.util.Calendar

open class DateTimePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    companion object {
        const val YEAR = 0
        const val MONTH = 1
        const val DAY = 2
        const val HOUR = 3
        const val MIN = 4
        const val SECOND = 5
        private val FIELDS = intArrayOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND)
        private val LABELS = arrayOf("年", "月", "日", "时", "分", "秒")
    }

    private val calendar = Calendar.getInstance()
    private var minMillis = 0L
    private var maxMillis = 0L
    private var displayType = intArrayOf(YEAR, MONTH, DAY, HOUR, MIN, SECOND)
    private var showLabel = true
    private var themeColor = 0
    private var textSizeSp = 0
    private var listener: ((Long) -> Unit)? = null
    private val pickers = arrayOfNulls<NumberPicker>(6)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        rebuild()
    }

    fun setDisplayType(types: IntArray?) {
        displayType = if (types == null || types.isEmpty()) intArrayOf(YEAR, MONTH, DAY, HOUR, MIN, SECOND) else types
        rebuild()
    }

    fun showLabel(show: Boolean) {
        showLabel = show
        rebuild()
    }

    fun setThemeColor(color: Int) {
        themeColor = color
        rebuild()
    }

    fun setTextSize(sp: Int) {
        textSizeSp = sp
        rebuild()
    }

    fun setMinMillisecond(millis: Long) {
        minMillis = millis
        setDefaultMillisecond(getMillisecond())
    }

    fun setMaxMillisecond(millis: Long) {
        maxMillis = millis
        setDefaultMillisecond(getMillisecond())
    }

    fun setDefaultMillisecond(millis: Long) {
        var m = millis
        if (minMillis > 0 && m < minMillis) m = minMillis
        if (maxMillis > 0 && m > maxMillis) m = maxMillis
        calendar.timeInMillis = m
        refreshValues()
    }

    fun getMillisecond(): Long = calendar.timeInMillis

    fun setOnDateTimeChangedListener(callback: ((Long) -> Unit)?) {
        listener = callback
    }

    private fun rebuild() {
        removeAllViews()
        pickers.fill(null)
        for (type in displayType.sorted()) {
            if (type !in 0..5) continue
            val picker = NumberPicker(context)
            picker.descendantFocusability = FOCUS_BLOCK_DESCENDANTS
            if (type != YEAR) picker.setFormatter { v -> if (v < 10) "0$v" else v.toString() }
            if (themeColor != 0 && android.os.Build.VERSION.SDK_INT >= 29) picker.textColor = themeColor
            if (textSizeSp > 0 && android.os.Build.VERSION.SDK_INT >= 29) {
                picker.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp.toFloat(), resources.displayMetrics)
            }
            picker.setOnValueChangedListener { _, _, newVal -> onWheel(type, newVal) }
            pickers[type] = picker
            addView(picker, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            if (showLabel) addView(TextView(context).apply { text = LABELS[type] })
        }
        refreshValues()
    }

    private fun onWheel(type: Int, value: Int) {
        val v = if (type == MONTH) value - 1 else value
        if (type == MONTH || type == YEAR) {
            // keep the day within the new month
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.set(FIELDS[type], v)
            calendar.set(Calendar.DAY_OF_MONTH, minOf(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)))
        } else {
            calendar.set(FIELDS[type], v)
        }
        setDefaultMillisecond(calendar.timeInMillis)
        listener?.invoke(calendar.timeInMillis)
    }

    private fun refreshValues() {
        val now = calendar.get(Calendar.YEAR)
        pickers[YEAR]?.apply { minValue = 1900.coerceAtMost(now); maxValue = maxOf(2100, now); value = now }
        pickers[MONTH]?.apply { minValue = 1; maxValue = 12; value = calendar.get(Calendar.MONTH) + 1 }
        pickers[DAY]?.apply { minValue = 1; maxValue = calendar.getActualMaximum(Calendar.DAY_OF_MONTH); value = calendar.get(Calendar.DAY_OF_MONTH) }
        pickers[HOUR]?.apply { minValue = 0; maxValue = 23; value = calendar.get(Calendar.HOUR_OF_DAY) }
        pickers[MIN]?.apply { minValue = 0; maxValue = 59; value = calendar.get(Calendar.MINUTE) }
        pickers[SECOND]?.apply { minValue = 0; maxValue = 59; value = calendar.get(Calendar.SECOND) }
    }
}
