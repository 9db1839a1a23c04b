/*
 * Shows a bottom sheet for picking a date, configured by a Builder whose show call creates the
 * fragment and shows it, tagged with this class's canonical name. initViewModel hands that Builder
 * to a ViewModel. After that, initPicker and the change listener read and write only
 * viewModel.builder, so the settings live as long as the ViewModel. The picker's columns follow
 * displayType, and each change is written back into the builder's defaultTime; the confirm button
 * only dismisses the sheet.
 */
package com.lorrovik.solnoro.ui.common.sheet

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.lorrovik.common.base.bottom_sheet.SimpleSuperBottomSheetFragment
import com.lorrovik.solnoro.R
import java.util.Calendar
import java.util.Date
import rc.SheetDateTimePickerBinding

/**
 * @desc: 选择时间日期的BottomSheetFragment
 */
class DatePickerSheetFragment(
    private val builder: Builder = Builder(),
) : SimpleSuperBottomSheetFragment() {


    /**
     * 调起BottomSheetFragment的时候需要传递一系列参数,可以使用内部类方式传递
     */
    class Builder {
        /**
         * Data选择的样式
         */
        var style: Int = DEFAULT_FLAG

        /**
         * 标题
         */
        var title = ""

        /**
         * 需要展示的时间格式
         */
        var displayType = DisplayType.YYYY_MM_DD

        /**
         * 默认选中的时间（毫秒）
         */
        var defaultTime: Long = 0L

        /**
         * 展示日期选择的BottomSheet
         */
        fun show(fm: FragmentManager) {
            DatePickerSheetFragment(this).show(fm, DatePickerSheetFragment::class.java.canonicalName)
        }
    }

    companion object {
        /**
         * Default value of Builder.style.
         */
        const val DEFAULT_FLAG = 0
    }

    private val binding by lazy { SheetDateTimePickerBinding.inflate(layoutInflater) }
    lateinit var viewModel: DatePickerViewModel

    class DatePickerViewModel : ViewModel() {
        /**
         * BottomSheetFragment需要的参数
         */
        var builder: Builder = Builder()
    }

    enum class DisplayType {
        // 显示 年月日
        YYYY_MM_DD,

        // 显示 年月
        YYYY_MM
    }


    override fun getSheetHeight(): Int {
        return binding.container.layoutParams.height
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun initListeners() {
        // Because initViewModel stores the caller's Builder object itself rather than a copy, this
        // write also changes defaultTime on the Builder the caller still holds.
        binding.picker.setOnDateTimeChangedListener { millis ->
            viewModel.builder.defaultTime = millis
        }
        binding.confirmButton.setOnClickListener {
            dismiss()
        }
    }

    override fun initViewModel() {
        // Both initPicker and the picker callback read viewModel, so it must be assigned here
        // before either touches it, or the lateinit access throws.
        viewModel = ViewModelProviders.of(this).get(DatePickerViewModel::class.java)
        // 重建时沿用ViewModel中保存的参数
        if (!isRecreated) {
            viewModel.builder = builder
        }
    }

    override fun initPicker() {
        // YYYY_MM_DD passes three column indices and YYYY_MM passes two, matching the fields named
        // in DisplayType.
        binding.picker.setDisplayType(
            if (viewModel.builder.displayType == DisplayType.YYYY_MM_DD) {
                intArrayOf(0, 1, 2)
            } else {
                intArrayOf(0, 1)
            }
        )
        binding.picker.setDefaultMillisecond(Calendar.getInstance().apply {
            time = Date(viewModel.builder.defaultTime)
        }.timeInMillis)
        binding.header.findViewById<TextView>(R.id.title).apply {
            paint.isFakeBoldText = true
            text = viewModel.builder.title
        }
        binding.confirmButton.paint.isFakeBoldText = true
    }
}
