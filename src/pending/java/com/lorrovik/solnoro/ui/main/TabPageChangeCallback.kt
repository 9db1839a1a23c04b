/*
 * Handles page selection for two pager roles: tabIndex 0 syncs the selected home tab across the
 * tab layout, view model, activity and home loader, while any other value updates bottom-tab state
 * and posts bus events.
 */
package com.lorrovik.solnoro.ui.main

import androidx.viewpager2.widget.ViewPager2
import app.checkAuthExpiry
import com.jeremyliao.liveeventbus.LiveEventBus

class TabPageChangeCallback(
    val activity: MainActivity,
    val tabIndex: Int,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        when (tabIndex) {
            0 -> {
                activity.binding().tabLayout.setTabSelected(position)
                activity.viewModel.selectedTabIndex = position
                activity.selectedTab = position

                val selection = activity.homeSelection(position)
                activity.applyHomeSelection(selection)
                activity.homeLoadCoordinator.switchHome(selection)
                activity.updateHomeUi()
            }

            else -> {
                // The check runs before currentTab is updated below, so the prompt is dismissed
                // only when moving to a different tab while editing.
                if (activity.viewModel.isEditing && activity.viewModel.currentTab != position) {
                    activity.viewModel.dismissPrompt()
                }
                if (position == 3) {
                    checkAuthExpiry()
                }
                if (position == 2) {
                    LiveEventBus.get<Any>("action_home_note_tab_click").post("")
                }
                activity.viewModel.currentTab = position
                // A set flag suppresses exactly one visibility post and is then cleared, so the
                // next selection posts again.
                if (activity.ignoreBottomBarChange) {
                    activity.ignoreBottomBarChange = false
                } else {
                    LiveEventBus.get<Boolean>("action_change_bottom_bar_visibility").post(true)
                }
            }
        }
    }
}
