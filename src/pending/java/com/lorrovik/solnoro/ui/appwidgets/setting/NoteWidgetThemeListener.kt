/*
 * On check, stores themeId 1 and applies the settings to the activity. The second theme button's
 * tag decides whether the switch is direct or animated.
 */
package com.lorrovik.solnoro.ui.appwidgets.setting

import android.widget.CompoundButton

class NoteWidgetThemeListener(private val activity: NoteWidgetSettingActivity) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            activity.viewModel.baseSettings.run {
                themeId = 1
            }
            //标记为 noAnimation 时直接切换主题，不播放动画
            val toAniType = activity.getBinding().secondThemeButton.tag?.toString() ?: ""
            // A null tag counts as empty. The tag is cleared after a direct switch, so only one
            // switch skips the animation.
            if (toAniType == "noAnimation"){
                activity.updateTheme(activity.viewModel.baseSettings)
                activity.getBinding().secondThemeButton.tag = ""
            }else{
                activity.updateThemeWithAnimation(activity.viewModel.baseSettings)
            }
        }
    }
}
