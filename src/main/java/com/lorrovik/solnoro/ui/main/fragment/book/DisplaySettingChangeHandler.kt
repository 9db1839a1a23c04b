package com.lorrovik.solnoro.ui.main.fragment.book

import com.lorrovik.App
import com.lorrovik.common.model.vo.BookShelfDisplaySetting
import com.lorrovik.common.model.vo.ScrollMode
import com.lorrovik.common.model.vo.TitleStyle

/**
 * The shelf's display-setting sheet changes (BookShelfComposeContent): [index] 1 is a new display
 * setting, 2 the book title display mode, 3 whether the books show their note count badge.
 */
class DisplaySettingChangeHandler(
    private val fragment: BookShelfFragment,
    private val index: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (index) {
            1 -> fragment.onDisplaySettingChanged(value as BookShelfDisplaySetting)
            2 -> {
                // The home view model keeps the mode as ScrollMode, whose constants stand in TitleStyle's order.
                val mode = ScrollMode.values()[(value as TitleStyle).ordinal]
                fragment.homeViewModel.titleStyle.value = mode
                App.getSetting().setBookTitleDisplayMode(mode)
            }
            else -> {
                val visible = value as Boolean
                fragment.homeViewModel.setBadgeVisible(visible)
                val settings = App.getSetting()
                settings.sp.edit().putBoolean("noteCountBadgeDisplay", visible).apply()
                settings.noteCountBadgeDisplayLiveData.postValue(visible)
            }
        }
    }
}
