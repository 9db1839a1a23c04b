/*
 * Groups a sheet menu's cancel flag, title, menu items, what value and layout style.
 */
package com.lorrovik.common.widget

import app.cache2.MenuItem2

data class SheetConfig<T:MenuItem2>(
    val cancelable: Boolean,
    val title: String,
    val menuItems: ArrayList<T>,
    val what:Int,
    val menuStyle:SheetMenuFragment.LayoutType
)
