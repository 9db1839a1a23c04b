/*
 * Links a setting category to the drawable icon and string title shown for it.
 */
package com.lorrovik.solnoro.ui.setting.activity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class SettingHomeItem(
    val category: SettingCategory,
    @DrawableRes val iconResId: Int,
    @StringRes val titleRes: Int
)
