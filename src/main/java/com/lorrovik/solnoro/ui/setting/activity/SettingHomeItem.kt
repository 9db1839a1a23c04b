package com.lorrovik.solnoro.ui.setting.activity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Settings home entry holding its target category and the resource ids for its icon and title.
 */
data class SettingHomeItem(
    val route: SettingCategory,
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int
)
