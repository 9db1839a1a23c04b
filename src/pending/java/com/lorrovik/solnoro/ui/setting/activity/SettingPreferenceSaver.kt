/*
 * Saves a choice made in a settings list, with the index picking which setting is saved: 0 saves
 * the list text line count, 1 the image wall column count, and any other index the annual read
 * book order rule. Each branch reads the Int from the entry's key and writes it to shared
 * preferences. It then pushes the Int to the preference store's live data and the activity's view
 * model, and calls function0 last.
 */
package com.lorrovik.solnoro.ui.setting.activity

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App

class SettingPreferenceSaver(
    val lambda: ContentShowSettingActivity,
    val mutableEntry: MutableMap.MutableEntry<Any, Any>,
    val function0: Function0<Unit>,
    val index: Int,
) : () -> Any? {
    override operator fun invoke(): Any? {
        val `object` = lambda
        when (index) {
            0 -> {
                val viewModel = `object`.viewModel
                // The setting comes from the entry's key, not its value, and the key must be an
                // Int or the cast throws.
                val lineCount: Int = mutableEntry.key as Int
                val store = App.preferenceStore
                val preferences = store.preferences
                val editor = preferences.edit()
                editor.putInt("text_in_list_show_line_count", lineCount)
                store.settingLiveData.postValue(lineCount)
                // commit writes to disk synchronously, unlike apply in the last branch, which
                // writes in the background.
                editor.commit()
                viewModel.textLineCountInList.value = lineCount
                // The empty payload means listeners react only to the event itself.
                LiveEventBus.get<Any>("action_text_line_count_in_list_changed").post("")

                function0.invoke()
            }
            1 -> {
                val viewModel = `object`.viewModel
                val columnCount: Int = mutableEntry.key as Int
                val store = App.preferenceStore
                val preferences = store.preferences
                val editor = preferences.edit()
                editor.putInt("image_wall_column_count", columnCount)
                // Unlike postValue in the other branches, assigning value directly must happen on
                // the main thread.
                store.imageWallColumnCountLiveData.value = columnCount
                editor.commit()
                viewModel.imageWallColumnCount.intValue = columnCount

                function0.invoke()
            }
            else -> {
                val viewModel = `object`.viewModel
                val orderRule: Int = mutableEntry.key as Int
                val store = App.preferenceStore
                val preferences = store.preferences
                val editor = preferences.edit()
                editor.putInt("annual_read_book_order_rule", orderRule)
                store.annualReadBookOrderRuleLiveData.postValue(orderRule)
                editor.apply()
                viewModel.annualReadBookOrderRule.value = orderRule

                function0.invoke()
            }
        }

        // Every branch falls through to return Unit.
        return Unit
    }
}
