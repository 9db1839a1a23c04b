package com.lorrovik.common.helper.setting

import com.lorrovik.common.serialization.GsonContract

/**
 * Web 书籍设置数据模型
 */
@GsonContract
data class WebBookSettingsDto(
    val entryPreference: WebBookEntryPreferenceDto = WebBookEntryPreferenceDto()
)
