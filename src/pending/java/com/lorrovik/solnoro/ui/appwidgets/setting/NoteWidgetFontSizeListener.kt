/*
 * On check, stores fontSize 0 in the view model's base settings and sets the preview text to 14sp,
 * so size 0 shows as 14sp here. Unchecking changes nothing.
 */
package com.lorrovik.solnoro.ui.appwidgets.setting

import android.util.TypedValue
import android.widget.CompoundButton

class NoteWidgetFontSizeListener(private val activity: NoteWidgetSettingActivity) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            activity.viewModel.baseSettings.run {
                fontSize = 0
            }
            //更新预览文字大小
            activity.getBinding().fontSizeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }
    }
}
