/*
 * One listener serves two screens. With type 0 it treats the target as NoteWidgetSettingActivity
 * and selects themeId 0. Any other type treats it as UnProtectedNoteWidgetSettingActivity and
 * selects themeId 1. When checked, a tag reading "noAnimation" applies the theme directly, and
 * anything else applies it with animation.
 */
package com.lorrovik.solnoro.ui.appwidgets.setting

import android.widget.CompoundButton
import app.ui.base.BaseActivity

class WidgetSettingCheckListener(
    private val target: BaseActivity,
    private val type: Int,
) : CompoundButton.OnCheckedChangeListener {


    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (type) {
            0 -> {
                // If type 0 is paired with another activity, this cast throws ClassCastException.
                // After it, target is smart-cast for the rest of the branch.
                target as NoteWidgetSettingActivity
                if (isChecked) {
                    target.viewModel.baseSettings.run {
                        themeId = 0
                    }
                    //标记为 noAnimation 时直接切换主题，不播放动画
                    val toAniType = target.getBinding().firstThemeButton.tag?.toString() ?: ""
                    if (toAniType == "noAnimation"){
                        target.updateTheme(target.viewModel.baseSettings)
                        target.getBinding().firstThemeButton.tag = ""
                    }else{
                        target.updateThemeWithAnimation(target.viewModel.baseSettings)
                    }
                }
            }
            else -> {
                target as UnProtectedNoteWidgetSettingActivity
                if (isChecked) {
                    target.viewModel.baseSettings.run {
                        themeId = 1
                    }
                    // This branch reads its tag from themeView rather than a theme button. It
                    // clears the tag after a direct switch as well.
                    val toAniType = target.getBinding().themeView.tag?.toString() ?: ""
                    if (toAniType == "noAnimation"){
                        target.updateTheme(target.viewModel.baseSettings)
                        target.getBinding().themeView.tag = ""
                    }else{
                        target.updateThemeWithAnimation(target.viewModel.baseSettings)
                    }
                }
            }
        }
    }
}
