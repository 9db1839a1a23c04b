/*
 * Handles book action menu settings callbacks as a two-argument function whose branch is fixed by
 * actionType: reorder items, set one item's visibility, or compose the screen. Both list branches
 * rebuild the list from menuItemsState and pass it to updateMenuItems.
 */
package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.runtime.Composer
import com.lorrovik.common.model.vo.BookActionMenuSettingItem
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.internal.CompiledArgs

/**
 * 书籍操作菜单设置的回调处理：排序、显示切换与界面重组
 *
 */
class BookActionMenuHandler(
    private val activity: BookActionMenuSettingActivity,
    private val actionType: Int = ACTION_TYPE_CONTENT
) : (Any?, Any?) -> Unit {

    companion object {
        const val ACTION_TYPE_MOVE = 0
        const val ACTION_TYPE_TOGGLE = 1
        const val ACTION_TYPE_CONTENT = 2
    }

    override fun invoke(param1: Any?, param2: Any?) {
        when (actionType) {
            ACTION_TYPE_MOVE -> {
                val fromIndex = param1 as Int
                val toIndex = param2 as Int
                val items = activity.menuItemsState.value.toMutableList()
                // toIndex counts after removal: [A, B, C] with from 0 and to 2 removes A, leaving
                // [B, C], then inserts it at 2, giving [B, C, A].
                items.add(toIndex, items.removeAt(fromIndex))
                activity.updateMenuItems(items)
            }

            ACTION_TYPE_TOGGLE -> {
                val item = param1 as BookActionMenuSettingItem
                val isChecked = param2 as Boolean
                val nextItems = activity.menuItemsState.value.map {
                    if (it.id == item.id) it.copy(visible = isChecked) else it.copy()
                }
                // If nothing would stay visible, a toast explains why and the list resets so that
                // only edit_book and delete_book are shown.
                if (nextItems.any { it.visible }) {
                    activity.updateMenuItems(nextItems)
                } else {
                    activity.showToast(activity.getString(R.string.tip_at_least_show_one_main_menu_item))
                    activity.updateMenuItems(
                        nextItems.map {
                            val show = it.id == "edit_book" || it.id == "delete_book"
                            it.copy(visible = show)
                        }
                    )
                }
            }

            else -> {
                // Arguments of other types throw ClassCastException here, before any content is
                // composed.
                param1 as Composer
                (param2 as Int)
                CompiledArgs.run(param1) { activity.Content() }
            }
        }
    }


}
