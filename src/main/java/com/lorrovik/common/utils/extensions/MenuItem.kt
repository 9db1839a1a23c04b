/*
 * Recolours a menu item's title by wrapping its current text in an HTML font tag built from the
 * colour's hex digits.
 */
package com.lorrovik.common.utils.extensions

import android.text.Html
import android.view.MenuItem
import androidx.annotation.ColorInt
import java.util.Locale

/**
 * @desc : 设置菜单title文本颜色
 */
fun setTitleColor(@ColorInt color: Int, item: MenuItem) {
    val spanTitle = item.title.toString()
    var hex = Integer.toHexString(color).uppercase(Locale.getDefault())
    // An opaque ARGB value has eight hex digits, and dropping the first two removes alpha:
    // 0xFF3366CC becomes 3366CC.
    hex = hex.substring(2)
    item.setTitle(Html.fromHtml("<font color='#$hex'>$spanTitle</font>", Html.FROM_HTML_MODE_LEGACY))
}
