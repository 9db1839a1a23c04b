/*
 * When checked, selects theme id 0 and applies it through the activity, with or without animation
 * depending on the animation switch's tag; unchecking changes nothing.
 */
package com.lorrovik.solnoro.ui.appwidgets.setting

import android.widget.CompoundButton

class ThemeAnimationListener(val activity: UnProtectedNoteWidgetSettingActivity) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            activity.viewModel.settings.themeId = 0
            when (activity.binding.animationSwitch.tag?.toString().orEmpty()) {
                "noAnimation" -> {
                    activity.setThemeWithoutAnimation(activity.viewModel.settings)
                    // Clearing the tag makes the skip one-shot, so the next check animates again.
                    activity.binding.animationSwitch.tag = ""
                }
                else -> { activity.setThemeWithAnimation(activity.viewModel.settings) }
            }
        }
    }
}
