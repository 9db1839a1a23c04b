/*
 * Updates the owning settings activity when a switch turns on, branching on mode; turning the
 * switch off changes nothing.
 */
package com.lorrovik.solnoro.ui.appwidgets.setting

import android.widget.CompoundButton

/**
 * Widget外观设置开关监听器
 */
class NoteWidgetCheckListener(private val owner: base.BaseBindingActivity, private val mode: Int /* 分别代表加密模式和普通模式 */) : CompoundButton.OnCheckedChangeListener {

    /**
     * This is the mode value that selects the theme branch; every other mode value takes the font
     * branch.
     */
    private val protect = 0

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (mode) {
            protect -> {
                // Throws ClassCastException if owner is not a NoteWidgetSettingActivity when mode
                // is 0.
                val activity = owner as NoteWidgetSettingActivity
                if (isChecked) {
                    activity.viewModel.widgetSetting.setThemeId(1)
                    // 带有 noAnimation 标记时不播放切换动画，并清除标记
                    val flag = activity.getBinding().themeSwitch.tag?.toString() ?: ""
                    if (flag == "noAnimation") {
                        activity.applyThemeWithoutAnimation(activity.viewModel.widgetSetting)
                        // Clearing the tag means only one check skips the animation.
                        activity.getBinding().themeSwitch.tag = ""
                    } else {
                        activity.applyThemeWithAnimation(activity.viewModel.widgetSetting)
                    }

                }
            }
            else -> {
                val activity = owner as UnProtectedNoteWidgetSettingActivity
                if (isChecked) {
                    activity.viewModel.widgetSetting.setFontSize(1)
                    // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the preview text is shown at 16sp.
                    activity.getBinding().tvContent.setTextSize(2, 16f)
                }
            }
        }

    }
}
