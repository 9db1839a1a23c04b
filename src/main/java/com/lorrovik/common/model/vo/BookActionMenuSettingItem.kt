/*
 * Holds one action-menu entry's id, visibility and order; copy returns a new item where only
 * visibility may change, keeping id and order.
 */
package com.lorrovik.common.model.vo

import com.lorrovik.common.serialization.GsonContract

@GsonContract
class BookActionMenuSettingItem(
    var id: String = "",
    var visible: Boolean = true,
    var order: Int = 0
) {
    fun copy(visible: Boolean = this.visible): BookActionMenuSettingItem {
        return BookActionMenuSettingItem(id, visible, order)
    }
}
