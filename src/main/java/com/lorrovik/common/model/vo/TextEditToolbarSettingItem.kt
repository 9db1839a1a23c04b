package com.lorrovik.common.model.vo

import com.lorrovik.common.serialization.GsonContract

@GsonContract
class TextEditToolbarSettingItem(
    var id: String = "",
    var visible: Boolean = true,
    var order: Int = 0,
) {

    /**
     * Written by hand because this is not a data class; it copies all three fields.
     */
    fun copy(): TextEditToolbarSettingItem = TextEditToolbarSettingItem(id, visible, order)

}
