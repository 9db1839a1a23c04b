/*
 * A single callable whose behavior is fixed by caseIndex at construction. Each case casts the
 * incoming value to the type it expects, so a mismatched value throws ClassCastException. Each
 * case then forwards a result to onValueChange. Most cases also update or act on stateHolder, but
 * the ordering differs: cases 0 and 1 write state before forwarding, while case 5 and the fallback
 * forward first and then reset the tab to Main.
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.lorrovik.solnoro.ui.compose.bottomsheet.YearMonth2
import com.lorrovik.solnoro.ui.design.mosaic.ui.components.getCurrentColor
import com.lorrovik.solnoro.ui.read_calendar.compose.CalendarTab
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables
import geometry.PackedPoint
import androidx.core.math.MathUtils
import java.util.Calendar

/** 按 [caseIndex] 分派的多用途回调，更新 [stateHolder] 并转发给 [onValueChange]。 */
class CalendarStateCallback(
    @JvmField
    val caseIndex: Int,
    @JvmField
    val stateHolder: MutableState<Any?>,
    @JvmField
    val onValueChange: (Any?) -> Unit,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                val s = value as String
                // Clears the held text before forwarding the submitted string.
                stateHolder.value = ""
                onValueChange(s)
            }

            1 -> {
                val textFieldValue = value as TextFieldValue
                // Stores the whole TextFieldValue, including its selection, but forwards only its
                // text.
                stateHolder.value = textFieldValue
                onValueChange(textFieldValue.text)
            }

            2 -> {
                val point = value as PackedPoint
                val colorLong = getCurrentColor(stateHolder)
                // The integer in the high 32 bits of getCurrentColor's result is the divisor. A
                // non-positive value skips the update, which avoids division by zero. The high 32
                // bits of the point are read as a float. For example, 50f over 200 gives 90. The
                // clamp keeps out-of-range positions within 0 to 360.
                if ((colorLong shr 32).toInt() > 0) {
                    // 横向位置按宽度比例映射到 0~360
                    val hue = Float.fromBits((point.packedValue shr 32).toInt()) /
                            (colorLong shr 32).toInt() * 360f
                    onValueChange(MathUtils.clamp(hue, 0f, 360f))
                }
            }

            3 -> {
                val tabIndex = value as Int
                // Cases 3 and 4 hide the chip before forwarding.
                ReadCalendarComposables.setChipVisibleState(stateHolder, false)
                onValueChange(tabIndex)
            }

            4 -> {
                val yearMonth = value as YearMonth2
                ReadCalendarComposables.setChipVisibleState(stateHolder, false)
                // YearMonth2's month is converted to Calendar's zero-based month, so 3 becomes 2.
                // The result is the millisecond time of midnight on the first day of that month,
                // in the default time zone.
                val selectedMonthTime = Calendar.getInstance().apply {
                    set(Calendar.YEAR, yearMonth.year)
                    set(Calendar.MONTH, yearMonth.month - 1)
                    set(Calendar.DAY_OF_MONTH, 1)
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }.timeInMillis
                onValueChange(selectedMonthTime)
            }

            5 -> {
                val date = value as Long
                onValueChange(date)
                // Unlike the earlier cases, this one forwards first and only then switches the tab
                // back to Main.
                stateHolder.value = CalendarTab.Main
            }

            else -> {
                val cacheKey = value as Int
                onValueChange(cacheKey)
                // The value is forwarded unchanged, and then the tab is reset to Main.
                stateHolder.value = CalendarTab.Main
            }
        }
    }
}
