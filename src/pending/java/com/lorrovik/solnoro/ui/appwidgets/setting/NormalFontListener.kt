/*
 * When checked, stores font size 1 in the widget config and sets the preview text to 16sp;
 * unchecking changes nothing.
 */
package com.lorrovik.solnoro.ui.appwidgets.setting

import android.util.TypedValue
import android.widget.CompoundButton

class NormalFontListener(val activity: NoteWidgetSettingActivity) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            activity.viewModel.config.fontSize = 1
            // 设置正常字号
            activity.binding.previewText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
        }
    }
}
