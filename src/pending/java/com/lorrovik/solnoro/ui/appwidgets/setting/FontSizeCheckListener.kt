/*
 * When its button becomes checked, sets the widget settings' font size code to 1 and previews it
 * at 16sp; unchecking changes nothing.
 */
package com.lorrovik.solnoro.ui.appwidgets.setting

import android.widget.CompoundButton

class FontSizeCheckListener(val activity: UnProtectedNoteWidgetSettingActivity) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, b: Boolean) {
        if (b) {
            activity.viewModel.settings.fontSize = 1
            activity.binding.fontSizeText.textSize = 16f
        }
    }
}
