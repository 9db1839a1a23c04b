package com.lorrovik.common.helper.setting

import com.lorrovik.common.serialization.GsonContract

/**
 * Web 外观设置数据模型
 */
@GsonContract
data class WebAppearanceSettingsDto(
    val themeMode: String = "system"
)
