/*
 * Handles taps in the year and month lists of a YearMonthPickerView. It keeps one selection flag
 * per list in step with the adapters, and it reports the chosen span through the picker's
 * selectedCallback as start and end milliseconds plus a boolean. In the year list, a year of 0
 * either collapses a showing month list or reports the span from startYear to the end of the
 * current year. Any other year either opens the month list or reports that year or its selected
 * month. In the month list, a tap toggles the month and reports that month or the whole visible
 * year.
 */
package app.ui

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import callbacks.MonthPickerAnimationListenerWithYear
import com.chad.library.adapter.base.BaseQuickAdapter
import com.facebook.imagepipeline.producers.AnimatorFactory
import com.lorrovik.common.model.vo.ReadFlags
import com.lorrovik.common.widget.YearMonthPickerView
import app.ui.util2.DateFormatter
import java.util.Calendar

/**
 * 年和月份列表元素的选择回调
 *
 * mode 为 0 时处理年份列表，其余处理月份列表
 */
class YearMonthItemClickListener(@JvmField val pickerView: YearMonthPickerView, @JvmField val mode: Int) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (mode) {
            0 -> {
                val monthAdapter = pickerView.monthAdapter
                val monthList = pickerView.monthItems
                //动画的位移距离
                val pickerHeight = pickerView.spacing
                val yearAdapter = pickerView.yearAdapter
                val monthPickerView = pickerView.monthRecyclerView
                // Only ReadFlags entries are kept, and position indexes this filtered list, so the
                // adapter data is expected to hold only years.
                val itemList = adapter.data.filterIsInstance<ReadFlags>()
                // This is the previously selected year, or -1 when none is flagged, and it is read
                // before the flags are rewritten.
                val curVisibleIndex = itemList.indexOfFirst { it.visible }
                // Exactly the tapped year becomes visible, so tapping it again keeps it selected
                // rather than clearing it.
                for ((index, year) in itemList.withIndex()) {
                    year.visible = index == position
                }


                // The same year tapped again needs one row redrawn, while a new year needs both
                // the old row and the new row redrawn.
                if (curVisibleIndex == position) {
                    yearAdapter.notifyItemChanged(position)
                } else {
                    yearAdapter.notifyItemChanged(curVisibleIndex)
                    yearAdapter.notifyItemChanged(position)
                }
                val curYear = itemList[position]

                // Year 0 is the entry that spans every year from startYear onward, not a calendar
                // year.
                if (curYear.year == 0) {

                    // A non-zero height means the month list is showing, so it is slid by spacing
                    // and faded from alpha 1 to 0 over 300 ms, with a MonthPickerAnimationListener
                    // in mode 0 set as its stop listener.
                    if (monthPickerView.height != 0) {
                        AnimatorFactory.wrap(monthPickerView)
                            .apply {
                                translationY(pickerHeight.toFloat(), 0f)
                                setFloatValues("alpha", 1f, 0f)
                                animator.apply {
                                    duration = 300
                                    interpolator = AccelerateDecelerateInterpolator()
                                    stopListener = MonthPickerAnimationListener(0, pickerView)
                                }
                            }.start()
                    } else {
                        //清空原有的月份列表
                        monthList.clear()
                        monthAdapter.notifyDataSetChanged()
                        // The month list is already collapsed, so its items are cleared and the
                        // whole span is reported at once. The span runs from 00:00:00.000 on
                        // January 1 of startYear to 23:59:59.999 on December 31 of the current
                        // year. This is the only path that passes true as the third argument.
                        val startDate =
                            Calendar.getInstance().apply { set(pickerView.startYear, 0, 1, 0, 0, 0); set(Calendar.MILLISECOND, 0); }.timeInMillis
                        val endCalendar =
                            Calendar.getInstance().apply { set(Calendar.getInstance().get(Calendar.YEAR), Calendar.DECEMBER, 31, 23, 59, 59); set(Calendar.MILLISECOND, 999) }
                        val endDate = endCalendar.timeInMillis
                        pickerView.selectedCallback?.invoke(startDate, endDate, true)
                    }
                } else {

                    // Height 0 means the month list is collapsed, so it slides down by spacing and
                    // fades in, with the chosen year handed to the start listener in mode 8.
                    if (monthPickerView.height == 0) {
                        AnimatorFactory.wrap(monthPickerView)
                            .apply {
                                translationY(0f, pickerHeight.toFloat())
                                setFloatValues("alpha", 0f, 1f)
                                animator.apply {
                                    duration = 300
                                    interpolator = AccelerateDecelerateInterpolator()
                                    startListener = MonthPickerAnimationListenerWithYear(8, pickerView, curYear)
                                }
                            }.start()
                    } else {
                        // The already selected year was tapped while months are shown, so the
                        // selected month is reported if there is one, and the whole year
                        // otherwise.
                        if (curVisibleIndex == position) {
                            //查找已选择的月份
                            val curMonth = monthList.find { it.second }
                            if (curMonth == null) {
                                val startDate = Calendar.getInstance().apply {
                                    set(curYear.year, 0, 1, 0, 0, 0)
                                    set(Calendar.MILLISECOND, 0)
                                }.timeInMillis
                                val endDate = Calendar.getInstance().apply {
                                    set(curYear.year, Calendar.DECEMBER, 31, 23, 59, 59)
                                    set(Calendar.MILLISECOND, 999)
                                }.timeInMillis
                                pickerView.selectedCallback?.invoke(startDate, endDate, false)
                            } else {
                                // The month bounds come from DateFormatter, using the month stored
                                // in the pair's first component.
                                val startDate = DateFormatter.getMonthStart(curYear.year, curMonth.first)
                                val endDate = DateFormatter.getMonthEnd(curYear.year, curMonth.first)
                                pickerView.selectedCallback?.invoke(startDate, endDate, false)
                            }
                        } else {
                            // A different year was chosen while months are shown, so
                            // selectYearMonth runs before the month adapter redraws. The full new
                            // year is then reported whatever month was picked before.
                            pickerView.selectYearMonth(curYear.year)
                            monthAdapter.notifyDataSetChanged()

                          val startDate= Calendar.getInstance().apply {
                                set(curYear.year,0,1,0,0,0)
                                set(Calendar.MILLISECOND,0)
                            }.timeInMillis
                           val endDate= Calendar.getInstance().apply {
                                set(curYear.year, Calendar.DECEMBER,31,23,59,59)
                                set(Calendar.MILLISECOND,999)
                            }.timeInMillis
                            pickerView.selectedCallback?.invoke(startDate, endDate, false)
                        }
                    }
                }
            }
            else -> {
                // Any mode other than 0 treats the tapped adapter as the month list.
                val monthItems = pickerView.monthItems
                val yearItems = pickerView.yearItems
                val monthAdapter = pickerView.monthAdapter
                // Month entries are ItemPair values whose first is the month number passed to
                // DateFormatter and whose mutable second marks selection.
                val itemList = adapter.data.filterIsInstance<ItemPair>()
                val curItemIndex = itemList.indexOfFirst { it.second }
                // The tapped month flips its flag and every other month clears, so at most one
                // month is selected and a second tap on it deselects it.
                for ((index, month) in itemList.withIndex()) {
                    month.second = if (index == position) !month.second else false
                }


                // Tapping the selected month clears it, so when monthItems is the adapter's own
                // list no month is found and the whole visible year is reported.
                if (curItemIndex == position) {
                    monthAdapter.notifyItemChanged(position)
                    // The !! throws if no entry in yearItems is flagged visible.
                    val curYear = yearItems.find { it.visible }!!
                    val curMonth = monthItems.find { it.second }
                    if (curMonth == null) {
                        val startDate = Calendar.getInstance().apply {
                            set(curYear.year, 0, 1, 0, 0, 0)
                            set(Calendar.MILLISECOND, 0)
                        }.timeInMillis
                        val endDate = Calendar.getInstance().apply {
                            set(curYear.year, Calendar.DECEMBER, 31, 23, 59, 59)
                            set(Calendar.MILLISECOND, 999)
                        }.timeInMillis
                        pickerView.selectedCallback?.invoke(startDate, endDate, false)
                    } else {
                        val startDate = DateFormatter.getMonthStart(curYear.year, curMonth.first)
                        val endDate = DateFormatter.getMonthEnd(curYear.year, curMonth.first)
                        pickerView.selectedCallback?.invoke(startDate, endDate, false)
                    }

                } else {
                    // A different month is now selected, so both rows redraw. Its range is
                    // reported only when a visible year and a selected month are both found.
                    monthAdapter.notifyItemChanged(position)
                    monthAdapter.notifyItemChanged(curItemIndex)
                    val curYear = yearItems.find { it.visible }
                    val curMonth = monthItems.find { it.second }
                    if (curYear != null && curMonth != null) {
                        val startDate = DateFormatter.getMonthStart(curYear.year, curMonth.first)
                        val endDate = DateFormatter.getMonthEnd(curYear.year, curMonth.first)
                        pickerView.selectedCallback?.invoke(startDate, endDate, false)
                    }

                }
            }

        }
    }
}
