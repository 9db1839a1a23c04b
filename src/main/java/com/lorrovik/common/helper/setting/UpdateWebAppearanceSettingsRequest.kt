/*
 * Carries a single optional theme mode string, which defaults to null.
 */
package com.lorrovik.common.helper.setting

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class UpdateWebAppearanceSettingsRequest constructor(
    val themeMode: String? = null,
)
