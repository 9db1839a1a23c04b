package com.lorrovik.common.model.vo

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes

/**
 * 分享卡片主题: its name, the card layout it inflates and its preview image; checked marks the
 * theme in use.
 */
class Theme(
    var name: String,
    @LayoutRes var layoutId: Int,
    @DrawableRes var previewImg: Int
) {
    var checked = false
}
