/*
 * Nests an optional entry preference request inside a book settings request; it defaults to null.
 */
package com.lorrovik.common.helper.setting

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class UpdateWebBookSettingsRequest constructor(
    val entryPreference: UpdateWebBookEntryPreferenceRequest? = null,
)
