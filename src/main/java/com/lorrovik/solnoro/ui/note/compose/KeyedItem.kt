package com.lorrovik.solnoro.ui.note.compose

/**
 * 为列表中的元素提供键。
 */
interface KeyedItem {

    /**
     * 获取标识此元素的键。
     */
    val key: String
}
