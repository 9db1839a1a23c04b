/*
 * Handles a value sent from the floating ball settings screen, with the index fixed at
 * construction deciding how that value is cast and applied. Each branch casts the value to the
 * type it expects (String, Boolean, Float or Chapter) and updates view model state. Most branches
 * also save the value to preferences with a synchronous commit. For the ball toggle, alpha and
 * size, FloatingBallHelper is also called so the live ball matches the new setting.
 */
package com.lorrovik.solnoro.ui.setting.activity

import androidx.core.content.edit
import com.lorrovik.App
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.helper.FloatingBallHelper

/**
 * Callers must pass a value of the type the index expects; a wrong type, or null, makes the
 * non-null cast throw ClassCastException.
 */
class FloatingBallSettingCallback(private val activity: FloatingBallSettingActivity,
                                  private val index: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val banner = value as String
                activity.settingViewModel.showMessage(banner)
            }
            1 -> {
                val isChecked = value as Boolean
                // The state is updated and saved before the ball is shown or dismissed, so the
                // saved flag matches the ball's visibility.
                activity.settingViewModel.floatingBallExcerptEnableState.value = isChecked
                App.getSetting().preferences.edit(commit = true) {
                    putBoolean("floatingBallExcerptEnable", isChecked)
                }
                if (isChecked) {
                    //显示悬浮球
                    FloatingBallHelper.showFloatingBall(activity)
                } else {
                    FloatingBallHelper.dismissFloatingBall()
                }
            }
            2 -> {
                val isSilentMode = value as Boolean
                activity.settingViewModel.run {
                    silentExcerptEnableState.value = isSilentMode
                    App.getSetting().preferences.edit(commit = true) {
                        putBoolean("silentExcerptEnable", isSilentMode)
                    }
                    // When a ball image is already saved, the settings are not reloaded.
                    if (!App.getSetting().floatingBallImage.isBlank()) {
                        // return@run leaves only the run block, so invoke then ends without
                        // reloading settings.
                        return@run
                    }
                    // Both branches call loadFloatingBallSettings, so the silent mode value does
                    // not change what is reloaded here.
                    if (isSilentMode) {
                        loadFloatingBallSettings()
                    } else {
                        loadFloatingBallSettings()
                    }
                }
            }
            3 -> {
                val isChecked = value as Boolean
                activity.settingViewModel.excerptSavedToastEnable.value = isChecked
                App.getSetting().preferences.edit(commit = true) {
                    putBoolean("excerptSavedToastEnable", isChecked)
                }
            }
            4 -> {
                val alpha = value as Float
                // Values below 0.2 are clamped (for example 0.05 becomes 0.2) for both the view
                // model and the live ball; there is no upper clamp.
                if (alpha < 0.2f) {
                    activity.settingViewModel.setFloatingBallAlpha(0.2f)
                    FloatingBallHelper.setFloatingBallAlpha(0.2f)
                } else {
                    activity.settingViewModel.setFloatingBallAlpha(alpha)
                    FloatingBallHelper.setFloatingBallAlpha(alpha)
                }
            }
            5 -> {
                val size = value as Float
                // Size uses the same 0.2 lower clamp as alpha, so 0.1 becomes 0.2 while 0.8 passes
                // through unchanged.
                if (size < 0.2f) {
                    activity.settingViewModel.setFloatingBallSize(0.2f)
                    FloatingBallHelper.updateBallSize(0.2f)
                } else {
                    activity.settingViewModel.setFloatingBallSize(size)
                    FloatingBallHelper.updateBallSize(size)
                }
            }
            else -> {
                // 将章节关联到当前静默摘录的书籍
                val chapter = value as Chapter
                activity.settingViewModel.run {
                    // If no silent excerpt book exists, the chapter is dropped; otherwise its
                    // bookId is set to that book's id before it is added.
                    if (getSilentExcerptBook() != null) {
                        chapter.bookId = getSilentExcerptBook()!!.id
                        addChapter(chapter)
                    }
                }
            }
        }
    }

}
