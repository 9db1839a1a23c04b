/*
 * Screen for arranging the text editing toolbar. It holds the item list and an edit-mode flag as
 * Compose state, and initData replaces that list with the saved config after merging. saveItems
 * renumbers and merges edited items, then stores them as JSON. Content hands the state, plus
 * callbacks bound to this activity, to RestoreDefaultContent.
 */
package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.content.edit
import app.ui3.BaseActivity
import com.google.gson.Gson
import com.lorrovik.App
import com.lorrovik.common.model.vo.EditorActions
import com.lorrovik.common.model.vo.TextEditToolbarSettingItem
import app.ui.util.CommonUtils

/**
 * @desc 文本编辑工具栏配置页面
 */
class TextEditToolbarSettingActivity : BaseActivity() {
    /**
     * This is the list before initData runs: every key is visible and ordered by position as 10,
     * 20, 30 and so on.
     */
    val toolbarItemsState = mutableStateOf(
        EditorActions.allKeys.mapIndexed { index, key ->
            TextEditToolbarSettingItem(key, true, (index + 1) * 10)
        }
    )
    val isEditMode = mutableStateOf(false)

    fun saveItems(updatedItems: List<TextEditToolbarSettingItem>) {
        // Order is rebuilt from list position on each copy, so the item at index 2 gets 30
        // whatever order it had before.
        val normalizedItems = updatedItems.mapIndexed { index, item ->
            item.copy().apply {
                order = (index + 1) * 10
            }
        }
        val mergedItems = CommonUtils.mergeToolbarSettings(normalizedItems)
        toolbarItemsState.value = mergedItems
        // With commit = true the write is synchronous, and the JSON is stored under
        // text_edit_toolbar_setting.
        App.getSetting().preferences.edit(commit = true) {
            val config = mergedItems
            val newConfig = CommonUtils.mergeToolbarSettings(config)
            val json = Gson().toJson(newConfig)
            putString("text_edit_toolbar_setting", json)
        }
    }

    override fun initData() {
        toolbarItemsState.value = CommonUtils.mergeToolbarSettings(App.getSetting().textEditToolbarConfig)
    }

    @Composable
    override fun Content() {
        // remember(this) keeps each callback the same instance across recompositions of this
        // activity.
        RestoreDefaultContent(
            toolbarItemsState.value,
            isEditMode.value,
            remember(this) { ToolbarItemCallback(this, 0) },
            remember(this) { ToolbarItemCallback(this, 1) },
            remember(this) { ToolbarItemCallback(this, 2) },
            remember(this) { MoveTextToolItemReference(this) },
            remember(this) { UpdateVisibilityReference(this) },
            remember(this) { ToolbarItemCallback(this, 3) },
        )
    }

}
