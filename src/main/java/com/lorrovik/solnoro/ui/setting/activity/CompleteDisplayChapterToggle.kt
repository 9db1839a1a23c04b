/*
 * Turns a Boolean callback into a complete-chapter-display update on the view model.
 */
package com.lorrovik.solnoro.ui.setting.activity

import com.lorrovik.solnoro.viewmodel.setting.AppearanceSettingViewModel

/** 切换目录是否完整展示 */
class CompleteDisplayChapterToggle(
    private val receiver: Any?,
) : (Boolean) -> Unit {
    /**
     * Casts receiver on each call, so it must be an AppearanceSettingViewModel.
     */
    override fun invoke(
        complete: Boolean,
    ) {
        (receiver as AppearanceSettingViewModel).changeIsCompleteDisplayChapter(complete)
    }
}
