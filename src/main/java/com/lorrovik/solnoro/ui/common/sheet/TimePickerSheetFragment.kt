/*
 * Shows a bottom sheet where the user picks an hour and a minute. A TimePickerBuilder holds the
 * starting time and the title, and its show method builds the fragment around itself. The chosen
 * time is stored in a ViewModel as seconds since midnight. initViewModel must run before
 * initPicker and initListeners, because both read the lateinit viewModel; picker changes then
 * write the seconds back.
 */
package com.lorrovik.solnoro.ui.common.sheet

import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

import com.lorrovik.common.base.bottom_sheet.SimpleSuperBottomSheetFragment
import com.lorrovik.solnoro.R

import databinding.SheetTimePickerBinding

import java.util.Calendar

class TimePickerSheetFragment(private val builder: com.lorrovik.solnoro.ui.common.sheet.TimePickerSheetFragment.TimePickerBuilder = com.lorrovik.solnoro.ui.common.sheet.TimePickerSheetFragment.TimePickerBuilder()) :
    SimpleSuperBottomSheetFragment() {
    class TimePickerBuilder {
        var hour = 1
        var minute = 0
        var second = 0
        var tag: String? = ""
        var enabled = false

        fun setTime(hour: Int, minute: Int) {
            // Out-of-range input falls back to 0 for that field; for example, setTime(30, 15)
            // stores hour 0 and minute 15.
            this.hour = if ((hour in 0..24)) hour else 0
            this.minute = if ((minute in 0..60)) minute else 0
        }

        fun show(fragmentManager: FragmentManager) {
            TimePickerSheetFragment(this).show(fragmentManager, TimePickerSheetFragment::class.java.canonicalName)
        }
    }

    class TimePickerViewModel : ViewModel() {
        var seconds: Long = 0
        var builder: com.lorrovik.solnoro.ui.common.sheet.TimePickerSheetFragment.TimePickerBuilder = TimePickerBuilder()
    }

    /**
     * The binding is inflated once, on first access, so the sheet height, the root view and all
     * init methods share one view tree.
     */
    val binding: SheetTimePickerBinding by lazy { SheetTimePickerBinding.inflate(layoutInflater) }
    lateinit var viewModel: TimePickerViewModel

    override fun getSheetHeight(): Int {
        return binding.content.layoutParams.height
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun initListeners() {
        binding.picker.setOnDateTimeChangedListener { millisecond ->
            val calendar = Calendar.getInstance().apply { timeInMillis = millisecond }
            // Only the hour and minute are kept; for example, 14:05 becomes 3600·14 + 60·5 = 50700
            // seconds, and the picker's date and seconds are dropped.
            viewModel.seconds = (3600 * calendar.get(Calendar.HOUR_OF_DAY) + 60 * calendar.get(Calendar.MINUTE)).toLong()
        }
        binding.confirm.setOnClickListener {
            dismiss()
        }
    }

    override fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(TimePickerViewModel::class.java)
        // Builder values are copied only when the sheet is not restored; otherwise the ViewModel
        // keeps the time picked before recreation.
        if (!isRestored) {
            viewModel.builder = builder
            val initialHour = viewModel.builder.hour
            val initialMinute = viewModel.builder.minute
            // With the builder defaults (hour 1, minute 0), this gives 3600.
            viewModel.seconds = (3600 * initialHour + 60 * initialMinute).toLong()
        }
    }

    /**
     * This reverses the seconds stored by initViewModel; for example, 50700 gives hour 50700/3600
     * = 14 and minute 50700%3600/60 = 5.
     */
    override fun initPicker() {
        // 仅显示时、分
        binding.picker.setDisplayType(intArrayOf(3, 4))
        // 只用到时分, 日期取固定值
        binding.picker.setDefaultMillisecond(Calendar.getInstance().run {
            set(Calendar.YEAR, 2021)
            set(Calendar.MONTH, 4)
            set(Calendar.DAY_OF_MONTH, 13)
            set(Calendar.HOUR_OF_DAY, (viewModel.seconds / 3600).toInt())
            set(Calendar.MINUTE, (viewModel.seconds % 3600 / 60).toInt())
            timeInMillis
        })
        binding.header.findViewById<TextView>(R.id.tv_bottom_sheet_title).run {
            paint.isFakeBoldText = true
            text = viewModel.builder.tag
        }
        binding.confirm.run {
            paint.isFakeBoldText = true
        }

    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
