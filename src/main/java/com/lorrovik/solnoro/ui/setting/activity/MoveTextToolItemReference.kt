/*
 * Moves one toolbar item within the list returned by filterEnabledToolbarItems and saves the
 * result through the activity.
 */
package com.lorrovik.solnoro.ui.setting.activity

import app.ui.util.CommonUtils

internal class MoveTextToolItemReference(
    private val receiver: TextEditToolbarSettingActivity
) : (Int, Int) -> Unit {
    override fun invoke(originPosition: Int, targetPosition: Int) {
        val currentItems = receiver.toolbarItemsState.value
        val disabledEnabledFlagItems = CommonUtils.filterEnabledItems(currentItems)
        val enabledItems = CommonUtils.filterEnabledToolbarItems(currentItems).toMutableList()
        // Positions index that filtered list; an out-of-range position on either side saves
        // nothing.
        if (originPosition !in enabledItems.indices || targetPosition !in enabledItems.indices) {
            return
        }
        val movedItem = enabledItems.removeAt(originPosition)
        enabledItems.add(targetPosition, movedItem)
        // The reordered items go after disabledEnabledFlagItems, e.g. moving 0 to 2 in [A, B, C]
        // saves them as [B, C, A] after those items.
        receiver.saveItems(disabledEnabledFlagItems + enabledItems)
    }
}
