/*
 * Bundles five optional entry preference values, each defaulting to null, so a request may set any
 * subset of them.
 */
package com.lorrovik.common.helper.setting

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class UpdateWebBookEntryPreferenceRequest constructor(
    val type: Int? = null,
    val sourceId: Long? = null,
    val sourceName: String? = null,
    val positionUnit: Int? = null,
    val readStatus: Int? = null,
)
