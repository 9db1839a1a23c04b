/*
 * Result of a native action: an acceptance flag plus an optional message that is null unless set.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class NativeActionResultDto(
    val accepted: Boolean,
    val message: String? = null,
)
