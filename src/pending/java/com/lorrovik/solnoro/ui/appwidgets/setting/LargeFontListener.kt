/*
 * When checked, stores font size 2 in the widget config and sets the preview text to 18sp;
 * unchecking changes nothing.
 */
package com.lorrovik.solnoro.ui.appwidgets.setting

import android.util.TypedValue
import android.widget.CompoundButton

class LargeFontListener(val activity: NoteWidgetSettingActivity) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            activity.viewModel.config.fontSize = 2
            // 设置大字号
            activity.binding.previewText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
        }
    }
}
