/*
 * Groups setting home items under one string-resource title for display.
 */
package com.lorrovik.solnoro.ui.setting.activity

import androidx.annotation.StringRes

data class SettingHomeGroup(
    @StringRes val titleRes: Int,
    val items: List<SettingHomeItem>
)
