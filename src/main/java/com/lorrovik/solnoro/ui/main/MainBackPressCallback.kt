/*
 * Undoes main-screen UI state on back press: it leaves edit mode, reshows the note top bar while
 * data is unloaded, and hides bookshelf search. It is created disabled, so it only runs once
 * isEnabled is set true.
 */
package com.lorrovik.solnoro.ui.main

import androidx.activity.OnBackPressedCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App

/**
 * 主页面返回键拦截器
 *
 * @property activity [MainActivity]
 */
class MainBackPressCallback(
    @JvmField val activity: MainActivity
) : OnBackPressedCallback(false) {

    override fun handleOnBackPressed() {
        val viewModel = activity.viewModel
        if (viewModel.isEditing) {
            // 正在编辑状态时退出编辑,重新修正状态
            viewModel.isEditing = false
            viewModel.exitEditing()
        }
        if (!activity.viewModel.dataLoaded) {
            LiveEventBus.get<Boolean>("action_change_note_top_bar_visibility")
                .post(true)
        }
        // Resetting the flag means the search-hide event posts only once until the flag is set
        // again.
        if (App.appInitialized) {
            App.appInitialized = false
            LiveEventBus.get<Boolean>("action_book_shelf_search_visibility").post(false)
        }
    }
}
