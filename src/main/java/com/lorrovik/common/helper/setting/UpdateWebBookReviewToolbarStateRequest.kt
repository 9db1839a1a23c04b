/*
 * Carries one optional sort option string, null when not given.
 */
package com.lorrovik.common.helper.setting

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class UpdateWebBookReviewToolbarStateRequest constructor(
    val sortOption: String? = null,
)
