/*
 * Sets the visibility of the toolbar item whose id matches and saves the whole list back through
 * the activity.
 */
package com.lorrovik.solnoro.ui.setting.activity

import com.lorrovik.common.model.vo.TextEditToolbarSettingItem

internal class UpdateVisibilityReference(
    private val receiver: TextEditToolbarSettingActivity
) : (TextEditToolbarSettingItem, Boolean) -> Unit {
    override fun invoke(toolbarItem: TextEditToolbarSettingItem, visible: Boolean) {
        val currentItems = receiver.toolbarItemsState.value
        val updatedItems = currentItems.map { item ->
            if (item.id == toolbarItem.id) {
                // Each item goes through copy(), and visible is set on the copy, not on the item
                // held in the current state; every item with a matching id is changed.
                item.copy().apply { this.visible = visible }
            } else {
                item.copy()
            }
        }
        receiver.saveItems(updatedItems)
    }
}
