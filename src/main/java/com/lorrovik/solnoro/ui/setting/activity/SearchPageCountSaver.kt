/*
 * Stores a page count under the preference key of its search type, pushes it to the activity's
 * view model, then runs the callback.
 */
package com.lorrovik.solnoro.ui.setting.activity

import android.content.SharedPreferences
import com.lorrovik.App

class SearchPageCountSaver(
    private val activity: BookSearchSettingActivity,
    private val type: Int,
    private val pageCount: Int,
    private val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        // Each search source keeps its own page count preference; other types are not stored
        val key = when (type) {
            1 -> "searchQiDianBookPageCount"
            2 -> "searchZongHengBookPageCount"
            5 -> "searchCPBookPageCount"
            6 -> "searchDoubanBookPageCount"
            else -> null
        }
        // Unmapped types skip both the preference and the view model; the callback still runs.
        if (key != null) {
            val preferences: SharedPreferences = App.setting.sp
            val editor = preferences.edit()
            editor.putInt(key, pageCount)
            // commit writes synchronously before the view model sees the new count.
            editor.commit()
            viewModel.setSearchPageCount(pageCount)
        }
        callback()
    }
}
