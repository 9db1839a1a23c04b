/*
 * Groups web bookshelf view preferences: one for the bookshelf, one for the group overlay, and a
 * map of preferences per status key, which starts empty.
 */
package com.lorrovik.common.helper.setting

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebBookshelfSettingsDto(
    val bookshelf: WebBookshelfViewPreferenceDto = WebBookshelfViewPreferenceDto(),
    val groupOverlay: WebBookshelfViewPreferenceDto = WebBookshelfViewPreferenceDto(),
    val statusByKey: Map<String, WebBookshelfViewPreferenceDto> = emptyMap()
)
