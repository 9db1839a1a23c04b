/*
 * Passes a switch's checked state to one of two activities, chosen by position. Position 0 updates
 * the widget font size and preview, and any other value sets switchOption on the batch export
 * binding.
 */
package com.lorrovik.solnoro.ui.appwidgets.setting

import android.util.TypedValue
import android.widget.CompoundButton
import app.ui.base.BaseActivity
import com.lorrovik.solnoro.ui.data.activity.export.NoteBatchExportActivity

/**
 * 统一维护小组件设置页面与批量导出页开关的状态同步逻辑。
 */
class SwitchCheckedListener constructor(val owner: BaseActivity, val position: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (position) {
            0 -> {
                // Throws ClassCastException if owner is another activity type; otherwise owner is
                // smart-cast for the lines below.
                owner as UnProtectedNoteWidgetSettingActivity
                // Only checking the switch has an effect, and unchecking leaves the font size and
                // preview as they are.
                if (isChecked) {
                    owner.viewModel.widgetSetting.setFontSize(2)
                    owner.binding.previewText.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, 18.0f
                    )
                }
            }
            else -> {
                owner as NoteBatchExportActivity
                owner.binding.switchOption = isChecked
            }
        }
    }


}
