/*
 * Groups optional view preference requests for the bookshelf, the group overlay and a map keyed by
 * status string; each of the three defaults to null.
 */
package com.lorrovik.common.helper.setting

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class UpdateWebBookshelfSettingsRequest constructor(
    val bookshelf: UpdateWebBookshelfViewPreferenceRequest? = null,
    val groupOverlay: UpdateWebBookshelfViewPreferenceRequest? = null,
    val statusByKey: Map<String, UpdateWebBookshelfViewPreferenceRequest>? = null,
)
