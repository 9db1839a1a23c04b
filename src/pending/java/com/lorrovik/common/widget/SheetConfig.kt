package com.lorrovik.common.widget

/**
 * Bounding T by MenuItem lets callers keep their own item subtype in menuItems.
 */
data class SheetConfig<T:SheetMenuAdapter.MenuItem>(
    val cancelable: Boolean,
    val title: String,
    val menuItems: ArrayList<T>,
    val what:Int,
    val menuStyle:SheetMenuFragment.LayoutType
)
