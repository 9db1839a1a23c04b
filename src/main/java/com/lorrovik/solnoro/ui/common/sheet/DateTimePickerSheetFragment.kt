/*
 * Shows a bottom sheet for picking a date and time, configured through fragment arguments rather
 * than a constructor. initViewModel copies the title, default time and seconds flag from the
 * arguments into a ViewModel once, and initPicker builds the picker from those ViewModel values.
 * Each picker change is stored both in the fragment's defaultTime field and in the ViewModel. The
 * confirm button only dismisses the sheet.
 */
package com.lorrovik.solnoro.ui.common.sheet

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.lorrovik.common.base.bottom_sheet.SimpleSuperBottomSheetFragment
import com.lorrovik.solnoro.R
import java.util.Calendar
import java.util.Date
import rc.SheetDateTimePickerBinding

/**
 * @desc: 选择时间和日期的BottomSheetFragment
 */
class DateTimePickerSheetFragment : SimpleSuperBottomSheetFragment() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    private val binding by lazy { SheetDateTimePickerBinding.inflate(layoutInflater) }
    lateinit var viewModel: DateTimePickerViewModel

    /**
     * 年月日 时分( + 秒)
     */
    var defaultTime = 0L

    class DateTimePickerViewModel : ViewModel() {
        var isPreciseToSecond = false
        var defaultTime = 0L
        var title = ""
        /**
         * Set once the arguments have been copied, so a later initViewModel on the same ViewModel
         * keeps the picked values instead of rereading the arguments.
         */
        var argumentsRead = false
    }

    override fun getSheetHeight(): Int {
        return binding.container.layoutParams.height
    }

    override fun getExtraHeight(): Int {
        return 0
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun initListeners() {
        // The picked time goes to this fragment field and to the ViewModel.
        binding.picker.setOnDateTimeChangedListener { millis ->
            defaultTime = millis
            viewModel.defaultTime = millis
        }
        binding.confirmButton.setOnClickListener {
            dismiss()
        }
    }

    override fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(DateTimePickerViewModel::class.java)
        // Arguments are read once per ViewModel, and missing keys give an empty title,
        // time 0 and no seconds.
        if (!viewModel.argumentsRead) {
            viewModel.argumentsRead = true
            arguments?.let { arg ->
                viewModel.title = arg.getString("KEY_TITLE", "")
                viewModel.defaultTime = arg.getLong("KEY_DEFAULT_TIME", 0)
                viewModel.isPreciseToSecond = arg.getBoolean("KEY_IS_PRECISE_TO_SECOND", false)
            }
        } else {
            defaultTime = viewModel.defaultTime
        }
    }

    interface OnDateTimeSelectedListener {
        fun onDateTimeSelected(millis: Long)
    }

    override fun initPicker() {
        binding.picker.setDisplayType(
            if (viewModel.isPreciseToSecond) {
                // With seconds, six column indices are passed; without them, five, matching the
                // year-to-minute fields listed on defaultTime.
                intArrayOf(0, 1, 2, 3, 4, 5)
            } else {
                intArrayOf(0, 1, 2, 3, 4)
            }
        )

        binding.picker.setDefaultMillisecond(Calendar.getInstance().apply {
            time = Date(viewModel.defaultTime)
        }.timeInMillis)
        binding.header.findViewById<TextView>(R.id.title).apply {
            paint.isFakeBoldText = true
            text = viewModel.title
        }
        binding.confirmButton.paint.isFakeBoldText = true
    }
}
