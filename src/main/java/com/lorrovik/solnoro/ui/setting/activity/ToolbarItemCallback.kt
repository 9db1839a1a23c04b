package com.lorrovik.solnoro.ui.setting.activity

import com.lorrovik.common.model.vo.EditorActions
import com.lorrovik.common.model.vo.TextEditToolbarSettingItem

/**
 * The text edit toolbar page's actions, by [kind] in the order RestoreDefaultContent takes them:
 * 0 back, 1 ask to restore the default toolbar (shows the confirmation), 2 dismiss it, 3 restore
 * the default toolbar and close the confirmation.
 */
internal class ToolbarItemCallback(
    private val activity: TextEditToolbarSettingActivity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> activity.finish()
            1 -> activity.isEditMode.value = true
            2 -> activity.isEditMode.value = false
            else -> {
                activity.saveItems(EditorActions.allKeys.map { TextEditToolbarSettingItem(it, true, 0) })
                activity.isEditMode.value = false
            }
        }
    }
}
