/*
 * Lets the user reorder and toggle book action menu entries, then saves them. Stored items replace
 * the defaults in menuItemsState, which Content renders. Drag callbacks only rewrite that state.
 * Save, reset and BookActionMenuHandler changes go through saveItems, which renumbers the list and
 * writes it to shared preferences.
 */
package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import app.ui3.BaseActivity
import com.google.gson.Gson
import com.lorrovik.App
import com.lorrovik.common.model.vo.BookActionMenuSettingItem
import com.lorrovik.common.model.vo.BookActionMenuUtils

/**
 * 书籍操作菜单设置页：管理操作菜单项的排序，并持久化配置。
 */
class BookActionMenuSettingActivity : BaseActivity() {

    // 当前页面展示的数据来源
    val menuItemsState = mutableStateOf(BookActionMenuUtils.defaultItems())
    /**
     * Edit mode starts off; the edit button turns it on, saving turns it off, and reset leaves it
     * unchanged.
     */
    private val editMode = mutableStateOf(false)

    override fun initData() {
        val menuItems = App.appSetting().loadBookActionMenu()
        menuItemsState.value = menuItems
    }

    @Composable
    override fun Content() {
        // Both move callbacks move one entry within the whole list, so moving from 0 to 2 turns
        // [A, B, C] into [B, C, A]; these moves are not stored until save is pressed.
        BookActionMenuSettingContent(
            items = menuItemsState.value,
            editMode = editMode.value,
            onBackClick = { finish() },
            onSaveClick = {
                saveItems(ArrayList(menuItemsState.value))
                editMode.value = false
            },
            onEditClick = { editMode.value = true },
            onVisibleActionsMoved = { from: Int, to: Int ->
                val items = ArrayList(menuItemsState.value)
                items.add(to, items.removeAt(from))
                menuItemsState.value = items
            },
            onOverflowActionsMoved = { from: Int, to: Int ->
                val items = ArrayList(menuItemsState.value)
                items.add(to, items.removeAt(from))
                menuItemsState.value = items
            },
            onResetClick = { saveItems(ArrayList(BookActionMenuUtils.defaultItems())) },
            onVisibilityChanged = BookActionMenuHandler(this, BookActionMenuHandler.ACTION_TYPE_TOGGLE),
        )
    }

    /** Shows and stores the menu items as [BookActionMenuHandler] changed them. */
    fun updateMenuItems(items: List<BookActionMenuSettingItem>) = saveItems(ArrayList(items))

    /**
     * 保存书籍操作菜单排序结果。
     *
     * @description 按列表顺序重新计算每项的 order，规范化后更新页面状态并持久化。
     * */
    fun saveItems(items: ArrayList<BookActionMenuSettingItem>) {
        val defaultActions = BookActionMenuUtils.defaultItems()
        // Orders are spaced by ten from list position, so three items get 10, 20 and 30 before
        // reorderItems runs.
        val normalizedItems = BookActionMenuUtils.reorderItems(
            items.mapIndexed { index, item ->
                item.copy().apply { order = (index + 1) * 10 }
            }
        )
        menuItemsState.value = normalizedItems

        val sp = App.appSetting().sharedPreferences
        val editor = sp.edit()
        editor.putString("book_action_menu_setting", Gson().toJson(BookActionMenuUtils.reorderItems(normalizedItems)))
        // commit writes synchronously on the calling thread, and its success result is ignored.
        editor.commit()
    }

}
